/*
 * Armor item that uses Forge's onArmorTick hook to hand 1 to m_41622_ for the wearing player on
 * each tick it is worn. It also adds one fixed tooltip line, and each override does its own step
 * before calling the parent.
 */
package com.garnerel.bewarethedark.items.dress;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MinerHatItem extends ArmorItem {
    public MinerHatItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // This runs once per worn tick, so twenty ticks make twenty calls with 1. The lambda calls
        // m_21166_ with the HEAD slot on the player it is given.
        stack.m_41622_(1,player,(wearer) -> {
            wearer.m_21166_(EquipmentSlot.HEAD);
        });
        super.onArmorTick(stack,level,player);
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Added ahead of the parent's call, so it comes first in the list.
        tooltip.add(Component.m_237113_("Light up the night with your noggin."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
