/*
 * A directional block that can hold water and that leaves a sinkhole state from BlockInit.SINKHOLE
 * in its place when another block replaces it. The constructor builds one outline per Direction
 * from the static SHAPE column into the static SHAPES map, and m_5940_ picks the entry for the
 * state's f_54117_ facing. Placement and neighbour updates keep WATERLOGGED in step with the water
 * at the position. The same paths drop the block when m_60710_ fails.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.registries.BlockInit;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PluggedSinkholeBlock extends HorizontalDirectionalBlock
implements SimpleWaterloggedBlock {
	
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public PluggedSinkholeBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Takes the state from f_49792_.m_61090_() and pins only WATERLOGGED to false, so f_54117_
		// keeps whatever value that state already has.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
		// SHAPE holds one box, so its reduce result is never empty and the orElse fallback is not
		// reached; SHAPES is static, so each new instance rewrites the same entries from the same
		// input.
		runCalculation(SHAPE.orElse(Shapes.m_83144_()));
	}

	/**
	 * Fills SHAPES for all six Direction values, including UP and DOWN, although m_5940_ only ever
	 * looks up the horizontal value held in f_54117_.
	 */
	protected void runCalculation(VoxelShape shape) {
		for (Direction direction : Direction.values()) {
			SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
		}
	}
	  @SuppressWarnings("deprecation")
	@Override
	  public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
	     // A waterlogged plug asks the level for a Fluids.f_76193_ tick at its own position,
	     // delayed by that fluid's m_6718_ value, so the water keeps moving after a neighbour
	     // changes.
	     if ((state.m_61143_(WATERLOGGED))) {
	        level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
	     }
	     // When the state no longer passes m_60710_ here, the update returns the default state of
	     // Blocks.f_50016_ so the plug goes away; otherwise the parent class decides.
	     return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	  }
	  @SuppressWarnings("deprecation")
	@Override
	  public FluidState m_5888_(BlockState pState) {
	    // Reports the Fluids.f_76193_ state from m_76068_(false) only while WATERLOGGED is true,
	    // and the parent's fluid state otherwise.
	    return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	  }
	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// WATERLOGGED must be registered next to the facing property, or the m_61124_ calls on it
		// in the constructor and in placement would throw.
		builder.m_61104_(f_54117_, WATERLOGGED);
	}
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

      // The outline depends only on facing; world, position and context are ignored, so every plug
      // facing the same way has the same shape.
      return SHAPES.get(state.m_61143_(f_54117_));
    }
	@Nullable
	   @Override
	   @SuppressWarnings("deprecation")
	   public BlockState m_5573_(BlockPlaceContext pContext) {
	      // The fluid is read at the target position before a state is chosen, so placing into
	      // water gives WATERLOGGED true.
	      FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
	      // The state built inside the loop does not depend on the direction, so the first
	      // vertical entry in m_6232_ settles the outcome; with no vertical entry, or when
	      // m_60710_ fails, null is returned and the block is not placed.
	      for (Direction direction : pContext.m_6232_()) {
	         if (direction.m_122434_() == Direction.Axis.Y) {
	            BlockState blockstate = this.m_49966_();

	            if (blockstate.m_60710_(pContext.m_43725_(), pContext.m_8083_())) {
	               return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
	            }
	         }
	      }

	      return null;
	   }
    /**
     * One box from (4, 0, 4) to (12, 12, 12): 8 units across on x and z, centred on 8, and 12
     * units tall; with a single element the reduce combiner never runs.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(
    		Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D)
    		).reduce((v1, v2) -> {
    			return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    		});      
    // Removing the plug turns it back into an open sinkhole with the same facing
    @SuppressWarnings("deprecation")
	@Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
    	// Flag 2 sends the change to clients without a neighbour update. The sinkhole is written
    	// before super runs, so the replacement happens whenever another block takes the plug's
    	// place; a change of the plug's own state (water filled or drained) keeps the plug.
    	if (!state.m_60713_(newState.m_60734_())) {
    		world.m_7731_(pos, BlockInit.SINKHOLE.get().m_49966_().m_61124_(f_54117_, state.m_61143_(f_54117_)), 2);
    	}
    	super.m_6810_(state, world, pos, newState, isMoving);
    }
}
