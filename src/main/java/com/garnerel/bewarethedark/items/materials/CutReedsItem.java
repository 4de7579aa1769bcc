/*
 * A material item with a fixed tooltip line that also serves as furnace fuel through the Forge
 * burn-time hook. Its properties are passed through m_41487_(40).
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

public class CutReedsItem extends Item {

        public CutReedsItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Cut reeds, ready for crafting and hobbying."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // The result is a constant 100 ticks, the same as cut grass and twigs, for any stack or
        // recipe type, including a null type.
        return 100;
    }
}
