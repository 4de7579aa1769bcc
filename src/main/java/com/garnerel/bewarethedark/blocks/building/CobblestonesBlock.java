/*
 * Defines a building block that adds a line of tooltip text and will not support plants. It puts a
 * short effect on living things touching it. When a player breaks it holding the pitchfork, it
 * drops an extra copy of itself and charges the held tool through its damage call.
 */
package com.garnerel.bewarethedark.blocks.building;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.IPlantable;

public class CobblestonesBlock extends Block {
    public CobblestonesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {

        // The fixed line is added before calling the superclass, so it comes ahead of anything the
        // superclass adds.
        tooltip.add(Component.m_237113_("Build your own road to nowhere."));

        super.m_5871_(stack,level,tooltip,flag);
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable)
    {
        // Returning false for every direction and plant type stops any IPlantable from being
        // placed or kept on this block.
        return false;
    }

    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entityIn) {
        // Item entities return before the superclass call, so dropped items get neither the effect
        // nor the default handling; living entities get f_19596_ for 20 ticks at amplifier 0,
        // reapplied each time this runs while they stay.
        if (entityIn instanceof ItemEntity) {
            return;
        } else if (entityIn instanceof LivingEntity) {
            ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0));
        }
        super.m_141947_(world, pos, state, entityIn);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        ItemStack pitchforkstack = player.m_6844_(EquipmentSlot.MAINHAND);
        // The drop is built on every break but spawned only when the main-hand item is the
        // pitchfork; it appears at the block's corner coordinates, not its centre, and super still
        // runs afterwards, so the usual destruction also happens.
        ItemEntity cobblestones = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(BlockInit.COBBLESTONES.get()));
        if(pitchforkstack.m_41720_() == ItemInit.PITCHFORK.get()) {
            world.m_7967_(cobblestones);
            player.m_21205_().m_41622_(1, player, breaker -> {
                breaker.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }
}
