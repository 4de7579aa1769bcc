/*
 * A thin block with a facing that only stays on blocks tagged bewarethedark:seeds_placement and
 * drops a stack of Items.f_42404_ when a player breaks it. m_7898_ checks the block below against
 * the tag, and m_7417_ uses m_60710_ to clear the block when that check fails. Outlines come from
 * the static SHAPE slab, which the constructor computes per Direction into SHAPES and which
 * m_5940_ picks by the state's facing.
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

public class SeedsBlock extends HorizontalDirectionalBlock {

	public SeedsBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// The default state faces NORTH; placement replaces this with a facing taken from the
		// placement context.
		this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
		// SHAPE always holds its one box, so the orElse fallback is not used; SHAPES is static, so
		// every instance writes the same entries.
		runCalculation(SHAPE.orElse(Shapes.m_83144_()));
	}

	protected void runCalculation(VoxelShape shape) {
		for (Direction direction : Direction.values()) {
			SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
		}
	}

	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(f_54117_);
	}

	/**
	 * Only the block directly below matters: mayPlaceOn receives that block's state and position,
	 * not this block's.
	 */
	public boolean m_7898_(BlockState p_52092_, LevelReader p_52093_, BlockPos p_52094_) {
		BlockPos blockpos = p_52094_.m_7495_();
		return this.mayPlaceOn(p_52093_.m_8055_(blockpos), p_52093_, blockpos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// m_60710_ on the state calls back into m_7898_, so once the block below stops carrying
		// the tag the seeds become the default state of Blocks.f_50016_.
		return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}
	/**
	 * Tag bewarethedark:seeds_placement in the block registry; the blocks it holds come from data,
	 * not from this class.
	 */
	private static final TagKey<Block> seeds_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "seeds_placement"));
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_204336_(seeds_placement);
	}
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

		return SHAPES.get(state.m_61143_(f_54117_));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only the facing is set, to the reverse of the context's m_8125_ direction; this method
		// never returns null.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}

	/**
	 * One box from (0, 0, 0) to (16, 2, 16): the whole footprint, 2 units high.
	 */
	private static final Optional<VoxelShape> SHAPE = Stream.of(
			Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D)
	).reduce((v1, v2) -> {
		return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
	});


	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player,
			boolean willHarvest, FluidState fluid) {
		// Drop an item at the block's position
		// The stack spawns at the block's minimum corner, not its centre, because the integer
		// coordinates are used without a +0.5 offset.
		ItemEntity seeds = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
				new ItemStack(Items.f_42404_));
		// The drop is added before super runs, whatever willHarvest is and whatever super returns.
		world.m_7967_(seeds);
		return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);

	}
}
