/*
 * Defines a horizontally facing block backed by a CrawlingHorrorSpawnerBlockEntity. Placement
 * turns it toward the placer, rotation and mirroring keep FACING in step, and the entity's static
 * tick is attached only for the registered crawling horror spawner type. It keeps the parent's
 * shape and renders its model.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.CrawlingHorrorSpawnerBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class CrawlingHorrorSpawnerBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

   public CrawlingHorrorSpawnerBlock(Properties pProperties) {
      super(pProperties);
      // North is the default wherever a state is built without placement; m_5573_ replaces it when
      // a player places the block.
      this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
   }

   @Nullable
   @Override
   public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
      // Each placed block gets its own entity.
      return new CrawlingHorrorSpawnerBlockEntity(pPos, pState);
   }

   @Nullable
   @Override
   public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
      // Null for any other entity type, so the static tick only ever sees this spawner's entities.
      return m_152132_(pBlockEntityType, BlockEntityInit.CRAWLING_HORROR_SPAWNER.get(), (level, pos, state, e) -> CrawlingHorrorSpawnerBlockEntity.tick(level, pos, state, e));
   }

   @Nullable
   @Override
   public BlockState m_5573_(BlockPlaceContext pContext) {
      // Uses the opposite of the placer's horizontal direction, so the front turns toward whoever
      // placed it.
      return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
   }

   @Override
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
      // FACING is the only property; the default state, placement, rotation and mirroring all set
      // or read it.
      pBuilder.m_61104_(FACING);
   }

   @Override
   public RenderShape m_7514_(BlockState pState) {
      // Needed because BaseEntityBlock draws nothing by default.
      return RenderShape.MODEL;
   }

   @Override
   public BlockState m_6843_(BlockState pState, Rotation pRotation) {
      return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
   }

   @Override
   public BlockState m_6943_(BlockState pState, Mirror pMirror) {
      // The mirror is converted to a rotation for the current facing and applied through the
      // state's rotate, which reaches the method above.
      return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
   }
}
