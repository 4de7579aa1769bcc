/*
 * A material item that adds a fixed tooltip line and makes itself usable as furnace fuel through
 * the Forge burn-time hook. Its properties pass through m_41487_(40) first.
 */
package com.garnerel.bewarethedark.items.materials;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CutGrassItem extends Item {

        public CutGrassItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Cut grass, ready for arts and crafts."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // The result is a constant 100 ticks for every stack and every recipe type, null included,
        // which is five seconds at the game's 20 ticks per second.
        return 100;
    }
    }
