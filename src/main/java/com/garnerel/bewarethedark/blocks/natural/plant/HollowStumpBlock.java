/*
 * Block with a plain model that pairs each placed block with its own HollowStumpBlockEntity. It
 * hands out a ticker that calls HollowStumpBlockEntity.tick on one side only.
 */
package com.garnerel.bewarethedark.blocks.natural.plant;

import com.garnerel.bewarethedark.blocks.entity.HollowStumpBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Catcoon den: its HollowStumpBlockEntity lets out catcoons on the server.
 */
public class HollowStumpBlock extends BaseEntityBlock {

    public HollowStumpBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // One new block entity per placed block, so each den keeps its own state.
        return new HollowStumpBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // If pLevel.f_46443_ is true, no ticker is returned. Otherwise m_152132_ links the
        // HOLLOW_STUMP registered type to the static tick method.
        return pLevel.f_46443_ ? null : m_152132_(pBlockEntityType, BlockEntityInit.HOLLOW_STUMP.get(), HollowStumpBlockEntity::tick);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so without MODEL the stump would be
        // invisible.
        return RenderShape.MODEL;
    }
}
