/*
 * Defines six tool tiers as enum constants. Their overridden getters return the stored attack
 * damage, efficiency, durability, harvest level and enchantability, plus a repair Ingredient built
 * from the stored item.
 */
package com.garnerel.bewarethedark.util.enums;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

public enum BTDToolMaterials implements Tier {
    /**
     * Arguments are attack damage, efficiency, durability, harvest level, enchantability and
     * repair item. FLINT therefore gives 1.0 damage, 5 efficiency, 100 durability, level 1 and
     * enchantability 5.
     */
    FLINT(1.0f, 5f, 100, 1, 5, Blocks.f_50016_.m_5456_()),
    LUXURIANT(2.0f, 7f, 400, 2, 10, Blocks.f_50016_.m_5456_()),
    SPEAR(3.4f, 2f, 150, 3, 0, Blocks.f_50016_.m_5456_()),
    TENTACLE_SPIKE(5.1f, 2.0f, 100, 3, 0, Blocks.f_50016_.m_5456_()),
    TAIL_O_THREE_CATS(2.72f, 2f, 90, 3, 0, Blocks.f_50016_.m_5456_()),
    PITCHFORK(1.7f, 12f, 400, 3, 0, Blocks.f_50016_.m_5456_());

    private float attackDmg;
    private float efficiency;
    private int durability;
    private int harvestLevel;
    private int enchantabillity;
    private Item repairMaterial;


    BTDToolMaterials(float attackDmg, float efficiency, int durability, int harvestLevel, int enchantability, Item repairMaterial) {
        this.attackDmg = attackDmg;
        this.efficiency = efficiency;
        this.durability = durability;
        this.harvestLevel = harvestLevel;
        this.enchantabillity = enchantability;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int m_6609_() {
        return this.durability;
    }

    @Override
    public float m_6624_() {
        return this.efficiency;
    }

    @Override
    public float m_6631_() {
        return this.attackDmg;
    }

    @Override
    public int m_6604_() {
        return this.harvestLevel;
    }

    @Override
    public int m_6601_() {
        return this.enchantabillity;
    }

    @Override
    public Ingredient m_6282_() {
        // Every constant passes the same repair item, so all six tiers return an Ingredient of
        // that one item.
        return Ingredient.m_43929_(this.repairMaterial);
    }
}
