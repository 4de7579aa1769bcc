/*
 * An item that shows the eating animation, returns 40 from m_8105_, adds a tooltip line, and burns
 * for 50 ticks. Its properties pass through m_41487_(40). The overrides match FoilageItem except
 * for the tooltip text.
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

public class PetalsItem extends Item {

        public PetalsItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // The stack argument is ignored, so every stack uses this animation.
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("I showed those flowers who's boss!"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // This is half the 100 ticks given to cut grass and twigs, and the result is the same for
        // any stack or recipe type.
        return 50;
    }
}
