/*
 * Defines a block backed by a ShadowWatcherSpawnerBlockEntity, with one DirectionProperty, FACING,
 * in its states. Block entities come from m_142194_, and the ticker from m_142354_ passes each
 * tick straight to ShadowWatcherSpawnerBlockEntity.tick. m_7898_ reads the state at pos.m_7495_()
 * and returns whatever mayPlaceOn reports for it, which is a check against the boulder_placement
 * tag.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.ShadowWatcherSpawnerBlockEntity;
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

public class ShadowWatcherSpawnerBlock extends BaseEntityBlock {
    /**
     * Reuses the HorizontalDirectionalBlock.f_54117_ object itself, so this block's states hold
     * that exact property.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public ShadowWatcherSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is written into FACING on the m_61090_ state before m_49959_ receives it.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each call makes a new block entity for pPos and pState, so no path here returns null.
        return new ShadowWatcherSpawnerBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A ticker is returned only for the SHADOW_WATCHER_SPAWNER type, and null otherwise.
        return m_152132_(pBlockEntityType, BlockEntityInit.SHADOW_WATCHER_SPAWNER.get(),
                (world, pos, state, entity) -> ShadowWatcherSpawnerBlockEntity.tick(world, pos, state, entity)

        );
    }

    @javax.annotation.Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from context.m_8125_().m_122424_(); no other part of the context is
        // consulted.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only FACING is added to the builder, matching the one property the other methods read
        // and write.
        builder.m_61104_(FACING);
    }

    // The block below must be in the boulder_placement tag
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // The state at blockpos is fetched from level, and mayPlaceOn decides from that state
        // alone.
        return this.mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * It is declared after m_7898_ but is static, so it is set at class initialization, before any
     * placement check runs.
     */
    private static final TagKey<Block> boulder_placement =
            TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_204336_(boulder_placement);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring goes through m_54846_ and m_60717_ rather than a direct FACING write.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
