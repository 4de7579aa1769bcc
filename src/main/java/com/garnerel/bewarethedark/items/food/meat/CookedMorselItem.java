/*
 * Cooked morsel item whose m_7203_ override, when player.f_19853_.f_46443_ is set, reads m_21223_,
 * truncates it to an int, caps it at 20 and writes it back through m_21153_. It then returns the
 * superclass result. It has the eat animation, a fixed 10, and one tooltip line.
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

public class CookedMorselItem extends Item {
	public CookedMorselItem(Properties properties) {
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
		tooltip.add(Component.m_237113_("Now I don't have to worry about getting worms!"));
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		if (player.f_19853_.f_46443_) {
			// The cast drops the fraction, so 9.5 is written back as 9. Adding 0 has no effect.
			int health = (int) (player.m_21223_() + 0);
			// The cap applies only above 20: 21.0 gives 21 and is lowered to 20, while exactly 20
			// goes through unchanged.
			if (health > 20) {
				player.m_21153_(20);
			} else {
				player.m_21153_(health);
			}
		}
		return super.m_7203_(level, player, hand);
	}
}
