/*
 * An item that shows the eating animation, returns 40 from m_8105_ for every stack, and adds one
 * tooltip line. It also burns as fuel for a fixed 50 ticks. Its properties pass through
 * m_41487_(40).
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FoilageItem extends Item {

        public FoilageItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // The animation is the same for every stack, because the stack argument is ignored.
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Some leafy greens."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // This is half the 100 ticks that cut grass, cut reeds and twigs return, so the item burns
        // for two and a half seconds at 20 ticks per second.
        return 50;
    }
}
