/*
 * A material item with one fixed tooltip line and otherwise base behavior.
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpruceLogItem extends Item {

        public SpruceLogItem(Properties properties)
        {
            // Unlike every other item here, it passes 20 to m_41487_ instead of 40.
            super(properties.m_41487_(20));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // This line is added before the super call, so it leads the list.
        tooltip.add(Component.m_237113_("It's big, it's heavy and it's wood"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
