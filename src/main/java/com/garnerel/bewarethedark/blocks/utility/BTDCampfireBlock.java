/*
 * Campfire block whose outline is a fixed three-box shape turned to its facing. Each placed block
 * gets a CampFireTileEntity, which is ticked through a lambda. Placement picks the facing, the
 * state definition carries it, and the outline lookup reads it back from a per-direction shape
 * table filled in the constructor.
 */
package com.garnerel.bewarethedark.blocks.utility;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.entity.CampFireTileEntity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Campfire that faces horizontally and owns a CampFireTileEntity, which burns its fuel down and
 * leaves ashes. It is not a FirePitBlock, so the hammer and the night hand treat it on its own.
 */
public class BTDCampfireBlock extends HorizontalDirectionalBlock implements EntityBlock {

	/**
	 * Static and shared by every instance. Each constructor call refills it for all six Direction
	 * values, UP and DOWN included, with the same results.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

	/**
	 * A ring of stones with two crossed logs, in 1/16-block units.
	 */
	private static final Optional<VoxelShape> SHAPE = Stream.of(
			Block.m_49796_(1.0f, 0.0f, 1.0f, 15.0f, 2.0f, 15.0f),
			Block.m_49796_(2.0f, 2.0f, 6.0f, 14.0f, 6.0f, 10.0f),
			Block.m_49796_(6.0f, 2.0f, 2.0f, 10.0f, 8.0f, 14.0f)
	).reduce((shape1, shape2) -> Shapes.m_83113_(shape1, shape2, BooleanOp.f_82695_));

	/**
	 * The table is filled here rather than in a static block, so it stays empty until a campfire
	 * is constructed.
	 */
	public BTDCampfireBlock(BlockBehaviour.Properties properties) {
		super(properties);
		for (Direction direction : Direction.values()) {
			// SHAPE is empty only if the stream has no elements. With three boxes it always holds
			// a value, so the fallback is never used.
			SHAPES.put(direction, BTDMain.calculateShapes(direction, SHAPE.orElse(Shapes.m_83144_())));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		// Without f_54117_ in the state definition, the read at 377 and the write at 382 would
		// have no property to act on.
		pBuilder.m_61104_(f_54117_);
	}

	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		// Looks up the facing stored in the state; the map holds an entry for every direction, so
		// the lookup never misses.
		return SHAPES.get(pState.m_61143_(f_54117_));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// The facing comes from the placing context's direction, transformed by m_122424_, and
		// starts from the default state.
		return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each campfire gets its own block entity, which holds the fuel that burns down.
		return new CampFireTileEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The fire burns on the server only.
		return level.f_46443_ ? null : (level2, pos, state2, t) -> {
			// The same lambda is returned whatever type is asked for, so the pattern test keeps it
			// from calling tick on a block entity of another class.
			if (t instanceof CampFireTileEntity campfire) {
				campfire.tick();
			}
		};
	}
}
