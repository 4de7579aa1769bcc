/*
 * A material item with a single fixed tooltip line and otherwise base behavior. Its properties
 * pass through m_41487_(40) at construction.
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SilkItem extends Item {

        public SilkItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // This line is placed ahead of whatever the base class adds.
        tooltip.add(Component.m_237113_("It comes from a spider's butt."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
