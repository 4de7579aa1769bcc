/*
 * Defines a horizontally facing block backed by a LightShaftBlockEntity, with FACING set on
 * placement and kept in step by rotation and mirroring. The entity's static tick is attached only
 * for the registered light shaft type. LIT is declared but not set by any method here.
 */
package com.garnerel.bewarethedark.blocks.helper;

import com.garnerel.bewarethedark.blocks.entity.LightShaftBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class LightShaftBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

   public LightShaftBlock(Properties pProperties) {
      // No default state is registered here, so FACING and LIT start from whatever the state
      // definition gives; placement still overrides FACING.
      super(pProperties);

   }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A new entity is made for every placed block.
        return new LightShaftBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns null for any type other than the registered light shaft type, so the tick never
        // receives a foreign entity.
        return m_152132_(pBlockEntityType, BlockEntityInit.LIGHT_SHAFT.get(), (level, pos, state, e) -> LightShaftBlockEntity.tick(level, pos, state, e));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Faces opposite the placer's horizontal direction.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING is registered too, as placement, rotation and mirroring set it.
        pBuilder.m_61104_(FACING, LIT);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Without MODEL the parent class would leave the block invisible.
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation maps only FACING; LIT passes through unchanged.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror becomes a rotation of the current facing and is applied through the state's
        // rotate, which leads back to the method above.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
}
