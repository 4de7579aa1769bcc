/*
 * Defines four armor materials as enum constants, each holding a name, a durability multiplier,
 * four per-slot reduction values, enchantability, a repair item, an equip sound, toughness and
 * knockback resistance. The overridden getters just read these fields. The two slot-based getters
 * use equipmentSlotType.m_20749_() as an index into four-element arrays, and the string getter
 * adds the mod namespace to the front of the name.
 */
package com.garnerel.bewarethedark.util.enums;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

public enum BTDArmorMaterials implements ArmorMaterial {

    /**
     * Arguments follow the constructor order: name, durability, per-slot amounts, enchantability,
     * repair item, sound, toughness, knockback resistance. Every constant passes the same repair
     * item and sound.
     */
    LOG_SUIT("log_suit", 60, new int[] {1, 1, 6, 1}, 0, Blocks.f_50016_.m_5456_(),
            SoundEvents.f_11678_, 8.0F,0.0F),
    MINER_HAT("miner_hat", 23400, new int[] {1, 1, 1, 1}, 0, Blocks.f_50016_.m_5456_(),
            SoundEvents.f_11678_, 8.0F,0.0F),
    BACKPACK("backpack", 0, new int[] {0, 0, 0, 0}, 0, Blocks.f_50016_.m_5456_(),
            SoundEvents.f_11678_, 0.0F,0.0F),
    GARLAND("garland", 13041, new int[] {0, 0, 0, 0}, 0, Blocks.f_50016_.m_5456_(),
            SoundEvents.f_11678_, 0.0F,0.0F);

    private String name;
    private final SoundEvent soundEvent;
    private int durability;
    private int enchantability;
    private int[] dmgReductionAmounts;
    private float toughness;
    private float knockbackResistance;
    private Item repairItem;

    /**
     * All four entries are 1, so m_7366_ returns durability unchanged for any slot, for example 60
     * for LOG_SUIT and 0 for BACKPACK.
     */
    private static final int[] max_damage_array = new int[]{1, 1, 1, 1};

    BTDArmorMaterials(String name, int durability, int[] dmgReductionAmounts, int
            enchantability, Item repairItem, SoundEvent soundEvent, float toughness,
                      float knockbackResistance) {
        this.name = name;
        this.soundEvent = soundEvent;
        this.durability = durability;
        this.enchantability = enchantability;
        this.dmgReductionAmounts = dmgReductionAmounts;
        this.toughness = toughness;
        this.repairItem = repairItem;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7366_(EquipmentSlot equipmentSlotType) {
        // The slot index must be 0 to 3 because both arrays here have four entries. A larger index
        // throws ArrayIndexOutOfBoundsException.
        return BTDArmorMaterials.max_damage_array[equipmentSlotType.m_20749_()] * this.durability;
    }
    @Override
    public int m_7365_(EquipmentSlot equipmentSlotType) {
        return this.dmgReductionAmounts[equipmentSlotType.m_20749_()];
    }
    @Override
    public int m_6646_() {
        return this.enchantability;
    }
    @Override
    public SoundEvent m_7344_() {
        return this.soundEvent;
    }
    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(this.repairItem);
    }
    @Override
    public String m_6082_() {
        // For LOG_SUIT this yields "bewarethedark:log_suit".
        return "bewarethedark:" + this.name;
    }
    @Override
    public float m_6651_() { return this.toughness; }
    @Override
    public float m_6649_() { return this.knockbackResistance; }
}
