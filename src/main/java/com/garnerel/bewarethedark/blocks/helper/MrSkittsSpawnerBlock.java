/*
 * Defines a horizontally facing block backed by a MrSkittsSpawnerBlockEntity. Its default faces
 * north, placement turns it toward the placer, and rotation and mirroring keep FACING consistent.
 * The entity's static tick is attached only when the requested type is the registered spawner
 * type. It keeps the parent's shape and draws its model.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.MrSkittsSpawnerBlockEntity;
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

public class MrSkittsSpawnerBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

   public MrSkittsSpawnerBlock(Properties pProperties) {
      super(pProperties);
      // North applies to any state built without placement; placing the block replaces it through
      // m_5573_.
      this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
   }

   @Nullable
   @Override
   public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
      // Each placed spawner owns a fresh entity.
      return new MrSkittsSpawnerBlockEntity(pPos, pState);
   }

   @Nullable
   @Override
   public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
      // Null for any other type, so MrSkittsSpawnerBlockEntity.tick only runs for this spawner's
      // entities.
      return m_152132_(pBlockEntityType, BlockEntityInit.MR_SKITTS_SPAWNER.get(), (level, pos, state, e) -> MrSkittsSpawnerBlockEntity.tick(level, pos, state, e));
   }

   @Nullable
   @Override
   public BlockState m_5573_(BlockPlaceContext pContext) {
      // The opposite of the placer's horizontal direction; for example, a placer looking east gets
      // a block facing west.
      return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
   }

   @Override
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
      // FACING is the sole property, needed by the default state, placement and both transforms.
      pBuilder.m_61104_(FACING);
   }

   @Override
   public RenderShape m_7514_(BlockState pState) {
      // BaseEntityBlock is invisible by default, so MODEL is required for rendering.
      return RenderShape.MODEL;
   }

   @Override
   public BlockState m_6843_(BlockState pState, Rotation pRotation) {
      return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
   }

   @Override
   public BlockState m_6943_(BlockState pState, Mirror pMirror) {
      // The mirror is converted to a rotation for the current facing and applied through the
      // state's rotate, ending in the method above.
      return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
   }
}
