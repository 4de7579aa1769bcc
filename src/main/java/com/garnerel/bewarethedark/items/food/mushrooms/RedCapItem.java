/*
 * An Item that feeds its properties through m_41487_(40) into Item, returns EAT from m_6164_ and
 * 10 from m_8105_, and adds one literal line to the tooltip list.
 */
package com.garnerel.bewarethedark.items.food.mushrooms;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RedCapItem extends Item {
    public RedCapItem(Item.Properties properties){
        super(properties.m_41487_(40));
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    public int m_8105_(ItemStack stack)
    {
        return 10;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The line goes into the caller's own list, and the superclass hook then receives that
        // list with the line already in it.
        tooltip.add(Component.m_237113_("It smells funny."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
