/*
 * Armor item whose only behaviour of its own is its tooltip: m_7373_ adds one fixed line and then
 * lets the parent add its own lines. The constructor passes material, slot and properties straight
 * to ArmorItem.
 */
package com.garnerel.bewarethedark.items.fight;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LogSuitItem extends ArmorItem {
    public LogSuitItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Protects you from some damage."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
