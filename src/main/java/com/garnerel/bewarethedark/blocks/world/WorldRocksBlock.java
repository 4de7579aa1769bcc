/*
 * Defines a decorative rock pile that keeps a horizontal facing, survives only on blocks in the
 * boulder_placement tag and removes itself when that support check fails on a neighbour update.
 * Its outline is thirty unit boxes merged into SHAPE. The constructor rotates SHAPE for every
 * Direction into the static SHAPES map, and the outline method picks from that map by facing.
 * Every player break spawns one rocks item before the parent break logic runs.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.registries.ItemInit;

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

public class WorldRocksBlock extends HorizontalDirectionalBlock {
    public WorldRocksBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is set as the default facing, so the default state used by placement and by other
        // code starts from a known value before f_54117_ is overridden.
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
        // The stream always has boxes, so the Shapes.m_83144_() fallback never applies. Because
        // SHAPES is static, each construction overwrites the same entries with identical shapes
        // rather than adding new ones.
        runCalculation(SHAPE.orElse(Shapes.m_83144_()));
    }

    // Stores the base shape rotated for each facing
    protected void runCalculation(VoxelShape shape) {
        // Every Direction, including the two vertical ones, gets an entry, so the lookup by facing
        // never misses after the first instance is built.
        for(Direction direction : Direction.values()) {
            SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
        }
    }

    /**
     * Which blocks count as valid ground depends on the tag's contents under the bewarethedark
     * namespace, not on this class.
     */
    private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    /**
     * Only tag membership matters here; the level and position arguments are accepted but not
     * read.
     */
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_204336_(boulder_placement);
    }

    /**
     * The state passed to mayPlaceOn comes from pLevel at pPos.m_7495_(), so only that one
     * neighbouring block is checked.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return this.mayPlaceOn(pLevel.m_8055_(blockpos), pLevel, blockpos);
    }

    /**
     * When m_60710_ fails for the current state, the block becomes the default state of
     * Blocks.f_50016_; otherwise the parent decides the result.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(f_54117_);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The result depends only on the facing in pState; pLevel, pPos and pContext do not change
        // the shape.
        return SHAPES.get(pState.m_61143_(f_54117_));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The placement state keeps every default value except f_54117_, which comes from the
        // context's m_8125_() passed through m_122424_().
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    /**
     * The boxes reach from x 5.38889 to 10.38889, y 0 to 3 and z 5.58333 to 10.58333, a mound five
     * units across and three tall around x 7.88889, z 8.08333.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(
            Block.m_49796_(7.38889, 0, 8.58333, 8.38889, 1, 9.58333),
            Block.m_49796_(6.38889, 0, 7.58333, 7.38889, 1, 8.58333),
            Block.m_49796_(7.38889, 0, 7.58333, 8.38889, 1, 8.58333),
            Block.m_49796_(6.38889, 1, 6.58333, 7.38889, 2, 7.58333),
            Block.m_49796_(8.38889, 1, 8.58333, 9.38889, 2, 9.58333),
            Block.m_49796_(8.38889, 0, 6.58333, 9.38889, 1, 7.58333),
            Block.m_49796_(7.38889, 0, 9.58333, 8.38889, 1, 10.58333),
            Block.m_49796_(7.38889, 1, 9.58333, 8.38889, 2, 10.58333),
            Block.m_49796_(7.38889, 2, 6.58333, 8.38889, 3, 7.58333),
            Block.m_49796_(7.38889, 2, 7.58333, 8.38889, 3, 8.58333),
            Block.m_49796_(8.38889, 2, 7.58333, 9.38889, 3, 8.58333),
            Block.m_49796_(8.38889, 0, 6.58333, 9.38889, 1, 7.58333),
            Block.m_49796_(8.38889, 1, 6.58333, 9.38889, 2, 7.58333),
            Block.m_49796_(7.38889, 2, 8.58333, 8.38889, 3, 9.58333),
            Block.m_49796_(7.38889, 1, 5.58333, 8.38889, 2, 6.58333),
            Block.m_49796_(6.38889, 2, 7.58333, 7.38889, 3, 8.58333),
            Block.m_49796_(9.38889, 1, 7.58333, 10.38889, 2, 8.58333),
            Block.m_49796_(5.38889, 0, 7.58333, 6.38889, 1, 8.58333),
            Block.m_49796_(5.38889, 1, 7.58333, 6.38889, 2, 8.58333),
            Block.m_49796_(7.38889, 0, 5.58333, 8.38889, 1, 6.58333),
            Block.m_49796_(9.38889, 0, 7.58333, 10.38889, 1, 8.58333),
            Block.m_49796_(8.38889, 0, 8.58333, 9.38889, 1, 9.58333),
            Block.m_49796_(6.38889, 0, 6.58333, 7.38889, 1, 7.58333),
            Block.m_49796_(7.38889, 0, 6.58333, 8.38889, 1, 7.58333),
            Block.m_49796_(6.38889, 0, 8.58333, 7.38889, 1, 9.58333),
            Block.m_49796_(6.38889, 1, 8.58333, 7.38889, 2, 9.58333),
            Block.m_49796_(8.38889, 0, 7.58333, 9.38889, 1, 8.58333),
            Block.m_49796_(7.38889, 1, 5.58333, 8.38889, 2, 6.58333),
            Block.m_49796_(6.38889, 0, 9.58333, 7.38889, 1, 9.58333),
            Block.m_49796_(6.38889, 1, 9.58333, 7.38889, 2, 9.58333)
    ).reduce((v1, v2) -> {
        // Boxes are folded left to right with BooleanOp.f_82695_; each step combines the shape
        // built so far with the next box.
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    });

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Exactly one rocks item drops on every player break, on top of any loot table result.
        // Coordinates are the block's integer corner, so the item appears at the corner, not the
        // centre.
        ItemEntity rock1 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get(), 1));
        world.m_7967_(rock1);
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }
}
