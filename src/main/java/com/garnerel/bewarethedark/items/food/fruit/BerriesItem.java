/*
 * Edible berries that also act on a living entity they are used on. Listed farm animals drop a
 * MANURE item entity, bats drop GUANO, and wolves get m_21662_ called on them. Each of these cases
 * also calls m_41774_(1) on the held stack. Any other creature is left alone. The entity
 * interaction always returns whatever the superclass returns. Eating shows the eat animation,
 * m_8105_ is fixed at 10, and the tooltip gets one fixed line.
 */
package com.garnerel.bewarethedark.items.food.fruit;

import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BerriesItem extends Item {
	public BerriesItem(Properties properties) {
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
		tooltip.add(Component.m_237113_("Red berries taste the best."));
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity livingEntity, InteractionHand hand) {
		// Both drop entities are built before any type test, at the target's coordinates read from
		// m_20182_ and in its level f_19853_. A drop that no branch hands to m_7967_ is simply
		// discarded.
		ItemEntity manure = new ItemEntity(livingEntity.f_19853_,livingEntity.m_20182_().f_82479_,livingEntity.m_20182_().f_82480_,livingEntity.m_20182_().f_82481_,new ItemStack(ItemInit.MANURE.get()));
		ItemEntity guano = new ItemEntity(livingEntity.f_19853_,livingEntity.m_20182_().f_82479_,livingEntity.m_20182_().f_82480_,livingEntity.m_20182_().f_82481_,new ItemStack(ItemInit.GUANO.get()));
		// Any entity of a listed type gets one m_41774_(1) call on the stack and the manure entity
		// spawned. MushroomCow also passes the Cow test, so it lands here either way.
		if (livingEntity instanceof Cow || livingEntity instanceof Sheep || livingEntity instanceof Pig || livingEntity instanceof Horse || livingEntity instanceof Donkey || livingEntity instanceof Mule || livingEntity instanceof MushroomCow || livingEntity instanceof Panda || livingEntity instanceof Llama)
		{
			stack.m_41774_(1);
			livingEntity.f_19853_.m_7967_(manure);
		}
		// The three tests name unrelated classes, so at most one of these branches runs for a
		// given entity.
		if (livingEntity instanceof Bat)
		{
			stack.m_41774_(1);
			livingEntity.f_19853_.m_7967_(guano);
		}
		// Wolves drop nothing. Instead, after the stack call, m_21662_ is invoked on the cast
		// wolf.
		if (livingEntity instanceof Wolf)
		{
			stack.m_41774_(1);
			((Wolf)livingEntity).m_21662_();
		}
		// This is reached for every entity, matched or not, so the returned result never shows
		// which branch ran.
		return super.m_6880_(stack, player, livingEntity, hand);
	}
}
