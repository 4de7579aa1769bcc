/*
 * A material item with one fixed tooltip line and no other custom behavior. Its properties pass
 * through m_41487_(40) at construction.
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CoralItem extends Item {

        public CoralItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // This line is appended before super runs, so it is shown first.
        tooltip.add(Component.m_237113_("Living building material!"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
