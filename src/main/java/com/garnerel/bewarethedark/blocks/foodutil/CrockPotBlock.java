/*
 * Block of the crock pot. It faces back toward whoever places it, draws its model and opens the
 * CrockPotBlockEntity menu on the server when used. It drops every stored stack when it is
 * replaced by another block, and it gets a ticker only on the server.
 */
package com.garnerel.bewarethedark.blocks.foodutil;

import com.garnerel.bewarethedark.blocks.entity.CrockPotBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;

/**
 * Cooking pot with a CrockPotBlockEntity: use opens its menu, and breaking it drops what it holds.
 */
public class CrockPotBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public CrockPotBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Uses the opposite of the placer's horizontal facing, so the pot's front points back at
        // the player.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so MODEL is needed for the block model to
        // show.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Drops only when the block itself changes, not on a mere state change such as facing, and
        // only on the server, which holds the real inventory.
        if (!pState.m_60713_(pNewState.m_60734_()) && !pLevel.f_46443_
                && pLevel.m_7702_(pPos) instanceof CrockPotBlockEntity crockPot) {
            // Walks all five slots, the cooked dish included.
            crockPot.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
                for (int i = 0; i < handler.getSlots(); i++) {
                    ItemStack stack = handler.getStackInSlot(i);
                    if (!stack.m_41619_()) {
                        m_49840_(pLevel, pPos, stack);
                    }
                }
            });
        }
        // super runs last because it removes the block entity, so the stacks must be read before
        // that.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.m_5776_() && pLevel.m_7702_(pPos) instanceof CrockPotBlockEntity crockPot) {
            // Runs on the server only, where the player is cast to ServerPlayer; the position is
            // written along for the client-side menu.
            NetworkHooks.openScreen((ServerPlayer) pPlayer, crockPot, pPos);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CrockPotBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns no ticker on the client. On the server the tick is returned only when the type
        // matches the crock pot type.
        return pLevel.f_46443_ ? null : m_152132_(pBlockEntityType, BlockEntityInit.CROCK_POT.get(), CrockPotBlockEntity::tick);
    }
}
