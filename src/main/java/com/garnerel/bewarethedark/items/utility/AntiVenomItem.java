/*
 * Defines a stackable item, with 40 passed to m_41487_, that reports UseAnim.DRINK from m_6164_, a
 * fixed 10 from m_8105_, and adds one tooltip line before the superclass's.
 */
package com.garnerel.bewarethedark.items.utility;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AntiVenomItem extends Item
{
    public AntiVenomItem(Properties properties)
    {
         super(properties.m_41487_(40));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The same 10 is returned whatever the stack holds.
        return 10;
    }


    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Cures that not-so-fresh poison."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

}
