/*
 * Sets up an item whose properties pass through m_41487_ with 10 on construction; its only
 * behaviour beyond Item is one fixed tooltip sentence, added before the superclass contributes to
 * the list.
 */
package com.garnerel.bewarethedark.items.refined;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RopeItem extends Item
{
    public RopeItem(Properties properties)
    {
         super(properties.m_41487_(10));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Tightly woven coils of usefulness."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
