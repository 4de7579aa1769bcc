/*
 * Defines a turf block that supports any plant and drops itself only when it is broken with the
 * pitchfork in the main hand. The tooltip override adds one fixed line. onDestroyedByPlayer spawns
 * the turf item and applies m_41622_ with 1 to the held stack, then lets the parent remove the
 * block.
 */
package com.garnerel.bewarethedark.blocks.turf;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.IPlantable;

public class BlueFungalTurfBlock extends Block {
    public BlueFungalTurfBlock(Properties properties) {
        super(properties);
    }

    /**
     * Adds its line first and then lets the parent append, so this description leads the tooltip.
     */
    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag tooltipFlag) {
        tooltip.add(Component.m_237113_("A cave floor covered in blue fungus."));
        super.m_5871_(stack, world, tooltip, tooltipFlag);
    }

    public boolean isFertile(BlockState state, BlockGetter world, BlockPos pos) {
        return true;
    }

    /**
     * Accepts every IPlantable from every facing, and the plant type is never checked.
     */
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        return true;
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        ItemStack pitchforkstack = player.m_6844_(EquipmentSlot.MAINHAND);
        ItemEntity turf = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(),
                pos.m_123343_(), new ItemStack(BlockInit.BLUE_FUNGAL_TURF.get()));
        // Compares the result of m_41720_ with the registered pitchfork by reference, so stack
        // count and other stack data don't matter. An empty hand or any other item skips both the
        // drop and the m_41622_ call.
        if (pitchforkstack.m_41720_() == ItemInit.PITCHFORK.get()) {
        world.m_7967_(turf);
        player.m_21205_().m_41622_(1, player, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
    }
        // Runs on every path, so the block is removed with or without the pitchfork, and its
        // result is returned unchanged.
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }
}
