/*
 * Block with a plain model whose behaviour lives in its block entity. Placing it creates a
 * RedMushroomSpawnerBlockEntity, and a ticker that calls RedMushroomSpawnerBlockEntity.tick is
 * handed out on one side only. It also accepts any plant above it.
 */
package com.garnerel.bewarethedark.blocks.natural;

import com.garnerel.bewarethedark.blocks.entity.RedMushroomSpawnerBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

/**
 * Ground block under a red mushroom: its block entity grows and regrows the mushroom above on the
 * server.
 */
public class RedMushroomSpawnerBlock extends BaseEntityBlock {

    public RedMushroomSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A fresh block entity is made for each placed block, so every spawner keeps its own
        // state.
        return new RedMushroomSpawnerBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // When pLevel.f_46443_ is true, null is returned and no ticker exists on that side.
        // Otherwise m_152132_ gets the registered RED_MUSHROOM_SPAWNER type together with the
        // static tick method.
        return pLevel.f_46443_ ? null : m_152132_(pBlockEntityType, BlockEntityInit.RED_MUSHROOM_SPAWNER.get(), RedMushroomSpawnerBlockEntity::tick);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock draws nothing by default, so returning MODEL is what makes the block's
        // model render.
        return RenderShape.MODEL;
    }

    /**
     * The mushroom it grows stands on it.
     */
    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        // Answers true for every plant, facing and position, so any IPlantable may stand here, not
        // only the mushroom.
        return true;
    }
}
