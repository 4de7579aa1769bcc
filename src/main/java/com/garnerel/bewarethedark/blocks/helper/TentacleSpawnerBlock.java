/*
 * Defines a block owning a TentacleSpawnerBlockEntity, whose states store FACING. m_142194_
 * creates the block entity, and the ticker from m_142354_ hands each tick to
 * TentacleSpawnerBlockEntity.tick. Placement is gated by m_7898_, which uses mayPlaceOn to check
 * the state at pos.m_7495_() against the boulder_placement tag. m_5573_, m_6843_ and m_6943_ set
 * or change FACING.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.TentacleSpawnerBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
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

public class TentacleSpawnerBlock extends BaseEntityBlock {
    /**
     * Shared with HorizontalDirectionalBlock.f_54117_ rather than a property of its own.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public TentacleSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every instance begins with the m_61090_ state, with FACING set to NORTH, handed to
        // m_49959_.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * Static and built once when the class loads, so mayPlaceOn never sees it unset.
     */
    private static final TagKey<Block> boulder_placement =
            TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Decides from the state alone; level and pos are accepted but ignored.
        return state.m_204336_(boulder_placement);
    }

    // The block below must be in the boulder_placement tag
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // Returns exactly what mayPlaceOn returns for the state at blockpos.
        return this.mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Creates a new block entity on every call for this position and state.
        return new TentacleSpawnerBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns null unless the type asked for is TENTACLE_SPAWNER.
        return m_152132_(pBlockEntityType, BlockEntityInit.TENTACLE_SPAWNER.get(),
                (world, pos, state, entity) -> TentacleSpawnerBlockEntity.tick(world, pos, state, entity)

        );
    }

    @javax.annotation.Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from m_122424_() of context.m_8125_(), and the rest of the context is
        // ignored.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns the same MODEL value whatever state is passed.
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Reads FACING, maps it through pRot.m_55954_, and stores the result back.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
