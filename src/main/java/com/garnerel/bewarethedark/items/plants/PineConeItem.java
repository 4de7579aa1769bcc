/*
 * Declares an item that passes 40 to m_41487_, above the 10 used by the bush and sapling items,
 * and puts one fixed sentence into its tooltip before the superclass adds any lines.
 */
package com.garnerel.bewarethedark.items.plants;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PineConeItem extends Item
{
    public PineConeItem(Properties properties)
    {
         super(properties.m_41487_(40));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("I can hear a tiny tree inside it, trying to get out."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
