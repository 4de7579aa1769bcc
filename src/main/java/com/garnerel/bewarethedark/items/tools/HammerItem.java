/*
 * Defines a tool item whose properties get m_41487_(1) and m_41503_(75) chained before the Item
 * constructor, and which adds one fixed tooltip line ahead of whatever the superclass adds.
 */
package com.garnerel.bewarethedark.items.tools;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HammerItem extends Item {
    public HammerItem(Properties properties) {
        super(properties.m_41487_(1).m_41503_(75));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Smashes all kinds of things."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
