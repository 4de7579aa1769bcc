/*
 * Defines a block tied to a NightHandSpawnerBlockEntity whose states carry one direction, FACING.
 * m_142194_ builds the block entity, and m_142354_ supplies a ticker that forwards each tick to
 * NightHandSpawnerBlockEntity.tick. FACING starts at NORTH, is set at placement by m_5573_, and is
 * rewritten by m_6843_ and m_6943_. m_7898_ returns the result of the tag check that mayPlaceOn
 * runs on the state at pos.m_7495_().
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.NightHandSpawnerBlockEntity;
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

public class NighthandSpawnerBlock extends BaseEntityBlock {
    /**
     * The same property object as HorizontalDirectionalBlock.f_54117_; no new property is defined.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public NighthandSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The state from m_61090_ gets FACING set to NORTH and is then passed to m_49959_.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each call makes a fresh block entity bound to pPos and pState, so this body never
        // returns null.
        return new NightHandSpawnerBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The ticker is handed out only when the requested type matches NIGHTHAND_SPAWNER. Any
        // other type gets null.
        return m_152132_(pBlockEntityType, BlockEntityInit.NIGHTHAND_SPAWNER.get(),
                (world, pos, state, entity) -> NightHandSpawnerBlockEntity.tick(world, pos, state, entity)

        );
    }

    @javax.annotation.Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only m_8125_() is used from the context, and its m_122424_() result becomes FACING.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * This is static, so it exists as soon as the class initializes, before any instance can call
     * mayPlaceOn through m_7898_.
     */
    private static final TagKey<Block> boulder_placement =
            TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the state is tested; the level and pos passed by m_7898_ go unread.
        return state.m_204336_(boulder_placement);
    }

    // The block below must be in the boulder_placement tag
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        return this.mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns MODEL for every state; the state argument is not read.
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Unlike m_6843_, this passes the result of m_54846_ to the state's m_60717_ instead of
        // setting FACING directly.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
