/*
 * Block entity that, on the server, keeps a reference to the tentacle it last spawned. It spawns a
 * new one at the block's centre whenever that reference is empty or the tentacle is no longer
 * alive.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.entities.mobs.hostile.TentacleEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps one tentacle out at a time: a new one comes out only when the last one it let out is gone.
 */
public class TentacleSpawnerBlockEntity extends BlockEntity {

    private TentacleEntity tentacle;

    public TentacleSpawnerBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.TENTACLE_SPAWNER.get(), pPos, blockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, TentacleSpawnerBlockEntity pBlockEntity) {
        if (pLevel.f_46443_) {
            return;
        }
        // Null covers the first tick after the block entity is created; after that, a replacement
        // appears only once the previous tentacle stops being alive.
        if (pBlockEntity.tentacle == null || !pBlockEntity.tentacle.m_6084_()) {
            pBlockEntity.tentacle = new TentacleEntity(EntityInit.TENTACLE.get(), pLevel);
            pBlockEntity.tentacle.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
            pLevel.m_7967_(pBlockEntity.tentacle);
        }
    }
}
