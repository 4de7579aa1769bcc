/*
 * A low block with a facing, built from 18 boxes, that only stays on blocks tagged
 * bewarethedark:boulder_placement and drops a stack of Items.f_42484_ when a player breaks it. The
 * constructor combines SHAPE's boxes and stores one outline per Direction in the static SHAPES
 * map, and m_5940_ reads the entry for the state's facing. m_7898_ tests the block below against
 * the tag. m_7417_ replaces the block with the default state of Blocks.f_50016_ when m_60710_
 * fails.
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

public class WorldFlintBlock extends HorizontalDirectionalBlock {

	public WorldFlintBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Default facing is NORTH; m_5573_ overrides it at placement.
		this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
		// SHAPE is computed once when the class loads; each constructor run recomputes the same
		// per-Direction entries into the shared static map.
		runCalculation(SHAPE.orElse(Shapes.m_83144_()));
	}

	protected void runCalculation(VoxelShape shape) {
		for (Direction direction : Direction.values()) {
			SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
		}
	}

	private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));
	/**
	 * Receives the state of the block below, passed in by m_7898_; a block outside
	 * bewarethedark:boulder_placement cannot hold the flint.
	 */
	protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
		return pState.m_204336_(boulder_placement);
	}

	/**
	 * Only the block directly beneath the position is checked; neighbours at the sides have no
	 * effect.
	 */
	public boolean m_7898_(BlockState p_52092_, LevelReader p_52093_, BlockPos p_52094_) {
		BlockPos blockpos = p_52094_.m_7495_();
		return this.mayPlaceOn(p_52093_.m_8055_(blockpos), p_52093_, blockpos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// m_60710_ reaches m_7898_, so a change that removes the tagged support below makes this
		// update return the Blocks.f_50016_ state.
		return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(f_54117_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

		// Same outline for every position and context; only facing selects the entry.
		return SHAPES.get(state.m_61143_(f_54117_));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Sets only the facing, to the reverse of the context's m_8125_ direction; placement here
		// never returns null.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}

	/**
	 * Eighteen boxes on a 1-unit grid offset by 0.7375 on x and 0.0375 on z: fourteen 1 by 1 cells
	 * 1 unit high, then four cells 2 units high, two of them 2 by 2 and two 1 by 1. Together they
	 * span x 4.7375 to 10.7375 and z 5.0375 to 11.0375, a 6 by 6 area.
	 */
	private static final Optional<VoxelShape> SHAPE = Stream.of(
			Block.m_49796_(4.737500000000001D, 0.0D, 8.0375D,5.737500000000001D, 1.0D, 9.0375D),
			Block.m_49796_(6.737500000000001D, 0.0D, 10.0375D,7.737500000000001D, 1.0D, 11.0375D),
			Block.m_49796_(9.7375D, 0.0D, 7.0375D, 10.7375D, 1.0D, 8.0375D),
			Block.m_49796_(7.737500000000001D, 0.0D, 5.0375D, 8.7375D, 1.0D, 6.0375D),
			Block.m_49796_(9.7375D, 0.0D, 5.0375D,10.7375D,1.0D, 6.0375D),
			Block.m_49796_(4.737500000000001D, 0.0D, 10.0375D,5.737500000000001D,1.0D,11.0375D),
			Block.m_49796_(6.737500000000001D, 0.0D,6.0375D,7.737500000000001D,1.0D,7.0375D),
			Block.m_49796_(5.737500000000001D, 0.0D, 7.0375D ,6.737500000000001D, 1.0D, 8.0375D),
			Block.m_49796_(7.737500000000001D,0.0D, 9.0375D,8.7375D,1.0D,10.0375D),
			Block.m_49796_(8.7375D, 0.0D,8.0375D,9.7375D, 1.0D,9.0375D),
			Block.m_49796_(9.7375D, 0.0D,6.0375D,10.7375D,1.0D,7.0375D),
			Block.m_49796_(8.7375D, 0.0D,5.0375D,9.7375D, 1.0D,6.0375D),
			Block.m_49796_(5.737500000000001D,0.0D, 10.0375D,6.737500000000001D,1.0D, 11.0375D),
			Block.m_49796_(4.737500000000001D, 0.0D,9.0375D,5.737500000000001D,1.0D,10.0375D),
			Block.m_49796_(7.737500000000001D,0.0D, 6.0375D,9.7375D,2.0D,8.0375D),
			Block.m_49796_(5.737500000000001D,0.0D, 8.0375D,7.737500000000001D,2.0D, 10.0375D),
			Block.m_49796_(7.737500000000001D,0.0D, 8.0375D,8.7375D,2.0D, 9.0375D),
			Block.m_49796_(6.737500000000001D,0.0D,7.0375D,7.737500000000001D,2.0D,8.0375D)
			).reduce((v1, v2) -> {
				// reduce folds the boxes left to right with m_83113_ and operator f_82695_ into
				// one shape; the Optional is empty only for an empty stream, so the constructor's
				// fallback is not reached.
				return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
			});      

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player,
			boolean willHarvest, FluidState fluid) {
		// Drop an item at the block's position
		// Spawns at the block's minimum corner because integer coordinates are used with no
		// centring offset.
		ItemEntity flint = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
				new ItemStack(Items.f_42484_));
		// The flint is added before super runs, regardless of willHarvest and of the value super
		// returns.
		world.m_7967_(flint);
		return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);

	}
}
