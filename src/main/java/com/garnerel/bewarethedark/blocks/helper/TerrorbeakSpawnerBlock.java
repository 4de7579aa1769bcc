/*
 * Defines a block that owns a TerrorbeakSpawnerBlockEntity and keeps one property, FACING, in its
 * states. m_142194_ creates the block entity, and m_142354_ returns a ticker that forwards to
 * TerrorbeakSpawnerBlockEntity.tick. Unlike the other spawner blocks in this package, it declares
 * no boulder_placement tag and no m_7898_ method, so it defines no placement check of its own.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.TerrorbeakSpawnerBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class TerrorbeakSpawnerBlock extends BaseEntityBlock {
    /**
     * This is the same property object as HorizontalDirectionalBlock.f_54117_, not a newly made
     * one.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public TerrorbeakSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // FACING is fixed at NORTH on the m_61090_ state before it goes to m_49959_.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Makes a new block entity on each call, so this body never returns null.
        return new TerrorbeakSpawnerBlockEntity(pPos, pState);
    }
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Ticks only for the TERRORBEAK_SPAWNER type, and returns null for others.
        return m_152132_(pBlockEntityType, BlockEntityInit.TERRORBEAK_SPAWNER.get(),
                (world, pos, state, entity) -> TerrorbeakSpawnerBlockEntity.tick(world, pos, state, entity)

        );
    }

    @javax.annotation.Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // The placement context contributes only m_8125_(), whose m_122424_() becomes FACING.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adds FACING and nothing else to this block's states.
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Rotation changes only FACING, by applying pRot.m_55954_ to the current value.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
