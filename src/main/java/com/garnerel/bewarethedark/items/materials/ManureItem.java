/*
 * Extends BoneMealItem, keeping that class's behavior and adding a tooltip line and a burn time
 * read from a static field. Its properties pass through m_41487_(40).
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ManureItem extends BoneMealItem {
        /**
         * Because the field is static, one value serves every instance. Nothing in the class
         * writes to it after initialization, so getBurnTime always reports 300 ticks.
         */
        private static int BURN_TIME = 300;

        public ManureItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("I should fill my pockets!"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // The result does not depend on the stack or the recipe type, which may be null.
        return BURN_TIME;
    }
}
