/*
 * Defines a boulder block that faces a direction, uses one fixed voxel outline turned into a shape
 * per direction, and can drop as a falling block entity. Both placement and neighbour changes
 * queue a delayed tick through level.m_186460_. That tick creates a FallingBlockEntity when isFree
 * holds for the block below and the position is not under level.m_141937_(). The static SHAPE
 * outline is built once, then the constructor fills the shared SHAPES map through
 * BTDMain.calculateShapes, and m_5940_ reads that map by the state's f_54117_ value. Breaking it
 * by hand with either of two pickaxes spawns rock items before the normal break runs.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlintlessBoulderBlock extends HorizontalDirectionalBlock implements Fallable {

	public FlintlessBoulderBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Sets NORTH as the f_54117_ value of the default state.
		this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
		// SHAPE is reduced from a non-empty stream, so the Shapes.m_83144_() fallback is not
		// reached; every new instance rewrites the same static SHAPES entries.
		this.runCalculation(this.SHAPE.orElse(Shapes.m_83144_()));
	}

	/**
	 * Covers every value of Direction.values(), so any f_54117_ value read in m_5940_ finds an
	 * entry; a later call replaces earlier entries.
	 */
	protected void runCalculation(final VoxelShape shape) {
		for (final Direction dir : Direction.values()) {
			this.SHAPES.put(dir, BTDMain.calculateShapes(dir, shape));
		}
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		// Each time the block is added, this queues a tick at this position after
		// getDelayAfterPlace() ticks, and m_213897_ then runs the fall check.
		level.m_186460_(pos, this, this.getDelayAfterPlace());
	}

	//ticks to wait before checking whether the boulder should fall
	protected int getDelayAfterPlace() {
		return 2;//tick delay!
	}

	//a neighbouring block changed, so schedule another fall check
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// Re-queues the same delayed check on every neighbour change, so losing the block below
		// leads to a fall check two ticks later; the returned state comes from super unchanged.
		level.m_186460_(pos, this, this.getDelayAfterPlace());
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	public static boolean isFree(BlockState state) {
		Material material = state.m_60767_();
		// A state counts as free when any of the four checks passes: the state's own m_60795_
		// test, membership in BlockTags.f_13076_, or either of the material's two flags.
		return state.m_60795_() || state.m_204336_(BlockTags.f_13076_) || material.m_76332_() || material.m_76336_();
	}

	//called after this boulder block has created its falling block entity
	protected void falling(FallingBlockEntity entity) {
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// Emits only when random.m_188503_(16) returns 0, and then only if the block below is
		// free.
		if (random.m_188503_(16) == 0) {
			BlockPos blockpos = pos.m_7495_();
			if (isFree(level.m_8055_(blockpos))) {
				double x = pos.m_123341_() + random.m_188500_();
				// The particle starts just under the block: for pos y 64 it sits at 63.95, with x
				// and z offset from the block's corner by random fractions.
				double y = pos.m_123342_() - 0.05D;
				double z = pos.m_123343_() + random.m_188500_();
				level.m_7106_(new BlockParticleOption(ParticleTypes.f_123814_, state), x, y, z, 0.0D, 0.0D, 0.0D);
			}
		}

	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos blockpos = pos.m_7495_();
		// Only the block directly below decides this, by being in the boulder_placement tag; this
		// block's own state is not used.
		return mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// If either condition fails, the tick does nothing and the block waits for the next queued
		// check.
		if (isFree(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
			FallingBlockEntity fallingblockentity = FallingBlockEntity.m_201971_(level, pos, state);
			// Hands the new entity to the falling hook, which is empty here and can be overridden
			// to adjust it.
			this.falling(fallingblockentity);
		}
	}
	
	/**
	 * Shared by all instances and keyed by direction; it stays empty until the constructor first
	 * runs runCalculation.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap(Direction.class);
	/**
	 * Tag for the blocks a boulder may rest on, checked by mayPlaceOn.
	 */
	private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_204336_(boulder_placement);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// f_54117_ has to be registered here so that the default-state and placement calls can set
		// and read it.
		builder.m_61104_(f_54117_);
	}

	@Override
	public VoxelShape m_5940_(final BlockState state, final BlockGetter worldIn, final BlockPos pos, final CollisionContext context) {
		// Returns the entry for the state's f_54117_ value, so the outline follows the direction
		// chosen at placement.
		return SHAPES.get(state.m_61143_(f_54117_));
	}

	@Override
	public BlockState m_5573_(final BlockPlaceContext context) {
		// Takes f_54117_ from context.m_8125_() passed through m_122424_.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}

	
	/**
	 * Merges the listed boxes into one outline by folding them pairwise with Shapes.m_83113_ and
	 * BooleanOp.f_82695_; since the stream is non-empty, the Optional always holds a value.
	 */
	final private static Optional<VoxelShape> SHAPE = Stream.of(
			Block.m_49796_(4, 0, 3, 5, 4, 4),
			Block.m_49796_(3, 0, 4, 4, 4, 5),
			Block.m_49796_(3, 0, 11, 4, 4, 12),
			Block.m_49796_(4, 0, 12, 5, 4, 13),
			Block.m_49796_(11, 0, 12, 12, 4, 13),
			Block.m_49796_(12, 0, 11, 13, 4, 12),
			Block.m_49796_(12, 0, 4, 13, 4, 5),
			Block.m_49796_(11, 0, 3, 12, 4, 4),
			Block.m_49796_(13, 0, 5, 14, 4, 11),
			Block.m_49796_(2, 0, 5, 3, 4, 11),
			Block.m_49796_(5, 4, 12, 11, 5, 13),
			Block.m_49796_(5, 0, 13, 11, 4, 14),
			Block.m_49796_(5, 0, 2, 11, 4, 3),
			Block.m_49796_(5, 4, 3, 11, 5, 4),
			Block.m_49796_(12, 4, 5, 13, 5, 11),
		    Block.m_49796_(3, 4, 5, 4, 5, 11),
		    Block.m_49796_(4, 4, 4, 5, 5, 5),
		    Block.m_49796_(4, 4, 11, 5, 5, 12),
		    Block.m_49796_(11, 4, 11, 12, 5, 12),
		    Block.m_49796_(11, 4, 4, 12, 5, 5),
		    Block.m_49796_(4, 5, 6, 5, 6, 10),
		    Block.m_49796_(11, 5, 6, 12, 6, 10),
            Block.m_49796_(6, 5, 11, 10, 6, 12),
            Block.m_49796_(6, 5, 4, 10, 6, 5),
            Block.m_49796_(4, 5, 5, 5, 6, 6),
            Block.m_49796_(4, 5, 10, 5, 6, 11),
            Block.m_49796_(5, 5, 11, 6, 6, 12),
            Block.m_49796_(5, 5, 4, 6, 6, 5),
            Block.m_49796_(10, 5, 4, 11, 6, 5),
            Block.m_49796_(11, 5, 5, 12, 6, 6),
            Block.m_49796_(11, 5, 10, 12, 6, 11),
            Block.m_49796_(10, 5, 11, 11, 6, 12),
            Block.m_49796_(6, 6, 5, 10, 7, 6),
            Block.m_49796_(6, 6, 10, 10, 7, 11),
            Block.m_49796_(5, 6, 6, 6, 7, 10),
            Block.m_49796_(10, 6, 6, 11, 7, 10),
            Block.m_49796_(10, 5, 10, 11, 6, 11),
            Block.m_49796_(10, 5, 5, 11, 6, 6),
            Block.m_49796_(5, 5, 10, 6, 6, 11),
            Block.m_49796_(5, 5, 5, 6, 6, 6),
            Block.m_49796_(6, 7, 7, 7, 8, 9),
            Block.m_49796_(9, 7, 7, 10, 8, 9),
            Block.m_49796_(7, 7, 9, 9, 8, 10),
            Block.m_49796_(7, 7, 6, 9, 8, 7),
            Block.m_49796_(6, 6, 6, 7, 7, 7),
            Block.m_49796_(6, 6, 9, 7, 7, 10),
    		Block.m_49796_(9, 6, 9, 10, 7, 10),
        Block.m_49796_(9, 6, 6, 10, 7, 7),
        Block.m_49796_(7, 8, 7, 9, 9, 9),
        Block.m_49796_(5, 0, 3, 11, 1, 13),
		Block.m_49796_(11, 0, 5, 13, 1, 11),
		Block.m_49796_(3, 0, 5, 5, 1, 11),
		Block.m_49796_(11, 0, 4, 12, 1, 5),
		Block.m_49796_(4, 0, 4, 5, 1, 5),
		Block.m_49796_(11, 0, 11, 12, 1, 12),
		Block.m_49796_(4, 0, 11, 5, 1, 12)
		
			
).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    });
	
	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate,Level world, BlockPos pos, Player player,
			boolean willHarvest, FluidState fluid)
	{	

		
		// The main-hand item decides whether any rocks are spawned.
		ItemStack pickaxestack = player.m_6844_(EquipmentSlot.MAINHAND);
		
		Random rand = new Random();
		// A value from 0 to 99 is drawn on every break, whatever item is held.
		int rocksbonusdrop = rand.nextInt(100);
		
		// Each entity carries one ROCKS item at the block's corner coordinates; they enter the
		// world only in the pickaxe branch below.
		ItemEntity rock1 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
		ItemEntity rock2 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
		ItemEntity rock3 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
		ItemEntity rock4 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
		ItemEntity rock5 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
		
		
		// Only a FLINT_PICKAXE or an OPULENT_PICKAXE in the main hand spawns rocks; any other item
		// or an empty hand spawns none here.
		if(pickaxestack.m_41720_() == ItemInit.FLINT_PICKAXE.get()||pickaxestack.m_41720_() == ItemInit.OPULENT_PICKAXE.get())
		{

				world.m_7967_(rock1);
				world.m_7967_(rock2);
				world.m_7967_(rock3);
				world.m_7967_(rock4);
				
				// The fifth rock drops for rolls 0 through 59, so 60 of the 100 outcomes give five
				// rocks and the rest give four; a roll of 60 gives four.
				if(rocksbonusdrop < 60)
				{
					world.m_7967_(rock5);
				}
				
		}
		
			
		// The normal break still runs after the rocks are spawned, and its result is returned as
		// is.
		return super.onDestroyedByPlayer(blockstate, world, pos, player, willHarvest, fluid);
	}
	
}
