/*
 * Monster meat item: the constructor passes 40 to m_41487_, and every stack reports the eat
 * animation and 10. The tooltip gets one fixed line before the superclass lines. Its m_7203_
 * override adds nothing and returns the superclass result as is.
 */
package com.garnerel.bewarethedark.items.food.meat;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MonsterMeatItem extends Item {
	public MonsterMeatItem(Properties properties) {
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
		tooltip.add(Component.m_237113_("Ugh. I don't think I should eat that."));
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// There is no check of f_46443_ here, unlike the plain meat item, so m_21223_ is never
		// rewritten.
		return super.m_7203_(level, player, hand);
	}
}
