/*
 * Defines a horizontally facing block backed by a FirefliesSpawnerBlockEntity that can only stand
 * on a block in the bewarethedark:boulder_placement tag. Placement turns it toward the placer,
 * while LIT keeps its default of false because no method here changes it. The entity's static tick
 * is attached only for the registered fireflies type. Rotation and mirroring adjust FACING alone.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.FirefliesSpawnerBlockEntity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class FirefliesSpawnerBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Only the constructor's default sets this; placement, rotation and mirroring leave it
     * untouched.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

   public FirefliesSpawnerBlock(Properties pProperties) {
      super(pProperties);
      // A new spawner faces north and is not lit.
      this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
   }

    /**
     * A block tag key, so any block listed in that tag counts as valid ground.
     */
    private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    /**
     * Tag membership is the only test; the level and position are not consulted.
     */
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_204336_(boulder_placement);
    }


    /**
     * Judges the block directly below, not the spawner's own position. For example, the spawner
     * stands only if the block under it is in the tag.
     */
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return this.mayPlaceOn(pLevel.m_8055_(blockpos), pLevel, blockpos);
    }

    @Nullable
   @Override
   public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
      // Each placed spawner gets its own entity.
      return new FirefliesSpawnerBlockEntity(pPos, pState);
   }

   @Nullable
   @Override
   public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
      // Returns null unless the type is the registered fireflies type, so the tick only receives
      // matching entities.
      return m_152132_(pBlockEntityType, BlockEntityInit.FIREFLIES.get(), (level, pos, state, e) -> FirefliesSpawnerBlockEntity.tick(level, pos, state, e));
   }

   @Nullable
   @Override
   public BlockState m_5573_(BlockPlaceContext pContext) {
      // Only FACING is set from the placer, so LIT stays false from the default state.
      return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
   }

   @Override
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
      // Both properties must be registered, since the constructor's default state sets FACING and
      // LIT.
      pBuilder.m_61104_(FACING, LIT);
   }

   @Override
   public RenderShape m_7514_(BlockState pState) {
      // BaseEntityBlock renders nothing by default, so MODEL makes the block's model visible.
      return RenderShape.MODEL;
   }

   @Override
   public BlockState m_6843_(BlockState pState, Rotation pRotation) {
      return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
   }

   @Override
   public BlockState m_6943_(BlockState pState, Mirror pMirror) {
      // Mirroring is expressed as a rotation of the current facing and goes through the state's
      // rotate, reaching the method above.
      return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
   }
}
