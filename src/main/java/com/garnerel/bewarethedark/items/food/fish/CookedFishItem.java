/*
 * Food item with fixed settings: the constructor passes 40 to m_41487_ on the given properties,
 * and every stack returns the eat animation from m_6164_ and 10 from m_8105_.
 */
package com.garnerel.bewarethedark.items.food.fish;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CookedFishItem extends Item {
	public CookedFishItem(Properties properties) {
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
		// This runs before the superclass call, so this line comes ahead of any line the
		// superclass appends.
		tooltip.add(Component.m_237113_("Grilled to perfection."));
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}
}
