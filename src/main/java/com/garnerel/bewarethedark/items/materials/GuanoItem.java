/*
 * Extends BoneMealItem, so it keeps that class's behavior and adds only a tooltip line and a
 * 300-tick burn time. Its properties pass through m_41487_(40) before reaching the BoneMealItem
 * constructor.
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

public class GuanoItem extends BoneMealItem {

        public GuanoItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Another flavor of poop."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // The result is 300 ticks, three times the cut grass value and the same figure ManureItem
        // returns, for any stack or recipe type.
        return 300;
    }
}
