/*
 * A sinkhole block with a block entity that moves a player between the overworld and
 * CAVES_DIMENSION when used. On the server, use calls transferPlayer, which picks the other of the
 * two dimensions from the player's current one. It then hands the move to changeDimension with a
 * CavesDimensionTeleporter built from the sinkhole's position. The block stores FACING, LIT and
 * WATERLOGGED, keeps its water in step through placement and neighbour updates, and drops out when
 * m_60710_ fails. A ticker forwarding to SinkholeBlockEntity.tick is supplied only for the
 * BlockEntityInit.SINKHOLE type.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.entity.SinkholeBlockEntity;
import com.garnerel.bewarethedark.dimension.CavesDimensionTeleporter;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SinkholeBlock extends BaseEntityBlock
implements SimpleWaterloggedBlock {
	
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
	/**
	 * The same property object as HorizontalDirectionalBlock's facing, so the f_54117_ value
	 * PluggedSinkholeBlock copies into this block's state lands in FACING.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public SinkholeBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Only WATERLOGGED is pinned to false; FACING and LIT keep their values from the
		// definition's m_61090_ state.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
		// The one-box SHAPE never leaves the Optional empty; SHAPES is static and shared by every
		// instance.
		runCalculation(SHAPE.orElse(Shapes.m_83144_()));
	}

	protected void runCalculation(VoxelShape shape) {
		for (Direction direction : Direction.values()) {
			SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
		}
	}
	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

	@Override
	public RenderShape m_7514_(BlockState p_49232_) 
	{
		// BaseEntityBlock does not render a model by default, so without this override the block's
		// model would not show.
		return RenderShape.MODEL;
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Unlike the HorizontalDirectionalBlock subclasses, this class registers FACING itself,
		// together with LIT and WATERLOGGED; each must be listed for the m_61124_ calls on it to
		// work.
		builder.m_61104_(FACING, LIT, WATERLOGGED);
	}
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

      // Keyed by FACING only; LIT and WATERLOGGED do not change the outline.
      return SHAPES.get(state.m_61143_(FACING));
    }
	@Nullable
	   @Override
	   @SuppressWarnings("deprecation")
	   public BlockState m_5573_(BlockPlaceContext pContext) {
	      FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
	      // The state does not depend on the loop's direction, so the first vertical entry of
	      // m_6232_ decides; null means the sinkhole is not placed.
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
	  @SuppressWarnings("deprecation")
	@Override
	  public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
	     // A waterlogged sinkhole asks for a Fluids.f_76193_ tick at its position with that
	     // fluid's m_6718_ delay, so nearby water keeps moving.
	     if ((state.m_61143_(WATERLOGGED))) {
	        level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
	     }

	     // Fails m_60710_ means the default state of Blocks.f_50016_ replaces the sinkhole and,
	     // with it, its block entity.
	     return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	  }
		  @SuppressWarnings("deprecation")
		@Override
		  public FluidState m_5888_(BlockState pState) {
		    // Water is reported only while WATERLOGGED is true; otherwise the parent's fluid state
		    // is used.
		    return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
		  }
		
	   // Shape of the sinkhole block
	    private static final Optional<VoxelShape> SHAPE = Stream.of(
	    		Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D)
	    		).reduce((v1, v2) -> {
	    			// Never called: the stream holds one box, from (4, 0, 4) to (12, 2, 12), a
	    			// centred 8 by 8 pad 2 units high.
	    			return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
	    		});      
	    
	   @Override
	   public InteractionResult m_6227_(BlockState state, Level world,
			BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) 
	   {
           // Only a server-side player is moved; SUCCESS is returned on both sides, and the
           // boolean from transferPlayer is ignored, so SUCCESS comes back whether or not the move
           // happened.
           if (player instanceof ServerPlayer)
	           {
	     		  transferPlayer((ServerPlayer) player, pos);
	     		 
	           }
           return InteractionResult.SUCCESS;
	   }
	  // Moves the player between the overworld and the caves dimension
	  public boolean transferPlayer(ServerPlayer player, BlockPos pos) {
	                    // When m_20202_() is not null or m_20160_() is true nothing is moved and
	                    // false is returned.
	                    if (player.m_20202_() == null && !player.m_20160_()) {


	                        ServerLevel teleportWorld;
	                        
	                        // From CAVES_DIMENSION the target is Level.f_46428_, from
	                        // Level.f_46428_ it is CAVES_DIMENSION; in any other dimension the
	                        // player is shown the message.wrong_dimension text and true is
	                        // returned without a move.
	                        if (player.f_19853_.m_46472_().equals(BTDMain.CAVES_DIMENSION)) {
	                        	teleportWorld = player.f_8924_.m_129880_(Level.f_46428_) ;
	                        }else if (player.f_19853_.m_46472_().equals(Level.f_46428_)) {
	                        	teleportWorld = player.f_8924_.m_129880_(BTDMain.CAVES_DIMENSION);
	                        } else {
	                            player.m_5661_(Component.m_237115_("message.wrong_dimension"), true);
	                            return true;
	                        }
	                        // The server lookup may yield null for a key it has no level for; the
	                        // log line names the missing target, and false tells the caller
	                        // nothing happened.
	                        if (teleportWorld == null) {
	                            if (player.f_19853_.m_46472_().equals(BTDMain.CAVES_DIMENSION)) {
	                            	BTDMain.LOGGER.error("Could not find overworld dimension '{}'.", Level.f_46428_);
	                            }
	                            else if(player.f_19853_.m_46472_().equals(Level.f_46428_)) {
	                            	BTDMain.LOGGER.error("Could not find caves dimension.");
	                            }
	                            return false;
	                        }
	                        else {
	                            // The teleporter gets the sinkhole's position; true is returned
	                            // once changeDimension has been called.
	                            player.changeDimension(teleportWorld, new CavesDimensionTeleporter(pos));
	                        }
	                    } else {
	                        return false;
	                    }

	        return true;
	    }
	    
	    @Override
	    public BlockEntity m_142194_(BlockPos pos, BlockState state) 
	    {
	        // Each sinkhole gets its own SinkholeBlockEntity at its position and state.
	        return new SinkholeBlockEntity(pos, state);
	    }
	    
	  @Nullable
	  @Override
	    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
	        // m_152132_ returns the lambda only when pBlockEntityType equals
	        // BlockEntityInit.SINKHOLE.get() and null for any other type, so the ticker is never
	        // paired with another kind of block entity.
	        return m_152132_(pBlockEntityType, BlockEntityInit.SINKHOLE.get(), (level, pos, state, blockEntity) -> SinkholeBlockEntity.tick(level, pos, state, blockEntity));
	    }
	   
}
