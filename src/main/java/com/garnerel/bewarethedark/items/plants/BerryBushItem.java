/*
 * Builds a plain item that passes 10 to m_41487_ on its properties and puts a single fixed line
 * into each tooltip.
 */
package com.garnerel.bewarethedark.items.plants;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BerryBushItem extends Item
{
    public BerryBushItem(Properties properties)
    {
         super(properties.m_41487_(10));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Added before the superclass call, so this line sits above any lines the superclass
        // appends.
        tooltip.add(Component.m_237113_("I think those are the edible kind."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
