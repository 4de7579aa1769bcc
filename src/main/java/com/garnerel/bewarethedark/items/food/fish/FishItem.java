/*
 * Food item set up the same way as the cooked fish: 40 goes to m_41487_, and every stack returns
 * the eat animation and a fixed 10.
 */
package com.garnerel.bewarethedark.items.food.fish;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FishItem extends Item {
	public FishItem(Properties properties) {
		super(properties.m_41487_(40));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 10;
	}

	@Override
	public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		// This is added before the superclass call, so it is the first of this item's tooltip
		// lines.
		tooltip.add(Component.m_237113_("Now I shall eat for a day."));
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}
}
