/*
 * Defines a small decorative block that stores a horizontal facing taken from the placement
 * context and stays only on ground whose state is in the boulder_placement tag. When that check
 * fails after a neighbour update, the block replaces itself. The outline is six unit boxes merged
 * once into SHAPE, rotated per Direction into the static SHAPES map and looked up by the state's
 * facing. Each player break also spawns one item.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WorldGoldNuggetBlock extends HorizontalDirectionalBlock {
    public WorldGoldNuggetBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // SHAPE is never empty because the stream holds six boxes, so the Shapes.m_83144_()
        // fallback is not used. SHAPES is static, so every new instance rewrites the same entries
        // with identical results.
        runCalculation(SHAPE.orElse(Shapes.m_83144_()));
    }

    // Stores the base shape rotated for each facing
    protected void runCalculation(VoxelShape shape) {
        // All six Direction values are filled, the vertical ones included, so any facing value
        // read later finds an entry.
        for(Direction direction : Direction.values()) {
            SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
        }
    }
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return this.mayPlaceOn(pLevel.m_8055_(blockpos), pLevel, blockpos);
    }

    /**
     * If m_60710_ reports the block can no longer stay at pos, the default state of
     * Blocks.f_50016_ is returned in its place; otherwise the parent handles the update.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
    private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    /**
     * Only the tag membership of the supporting state decides; pLevel and pPos are ignored.
     */
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_204336_(boulder_placement);
    }
    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(f_54117_);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // This cannot return null once any instance exists, since the constructor fills every
        // Direction key.
        return SHAPES.get(pState.m_61143_(f_54117_));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    /**
     * Each box is one unit on every axis, e.g. the first spans x 8.57692 to 9.57692, y 0 to 1, z
     * 7.38462 to 8.38462. Together they form a ground-level cross of five boxes around x 7.57692,
     * z 7.38462, with one box stacked on the centre at y 1 to 2.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(
            Block.m_49796_(8.576920000000001, 0, 7.38462, 9.57692, 1, 8.38462),
            Block.m_49796_(7.57692, 0, 6.38462, 8.57692, 1, 7.38462),
            Block.m_49796_(6.57692, 0, 7.38462, 7.576919999999999, 1, 8.38462),
            Block.m_49796_(7.57692, 0, 8.38462, 8.57692, 1, 9.38462),
            Block.m_49796_(7.57692, 1, 7.38462, 8.57692, 2, 8.38462),
            Block.m_49796_(7.57692, 0, 7.38462, 8.57692, 1, 8.38462)
            ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);});

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // The item is spawned before super runs and regardless of willHarvest, so each call adds
        // one item at the block's integer coordinates.
        ItemEntity nugget = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42587_, 1));
        world.m_7967_(nugget);
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }
}
