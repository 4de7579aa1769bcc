/*
 * An item that adds one fixed English line to its tooltip and otherwise keeps the base class
 * behavior. Its properties pass through m_41487_(40) before reaching the base constructor.
 */
package com.garnerel.bewarethedark.items.living;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BeeItem extends Item {

        public BeeItem(Item.Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // This line is added before the super call, so it comes ahead of any lines the base class
        // appends.
        tooltip.add(Component.m_237113_("To bee or not to bee."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
