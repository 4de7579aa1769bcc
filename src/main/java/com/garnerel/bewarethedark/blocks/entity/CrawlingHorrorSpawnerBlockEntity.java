/*
 * Block entity that, on the server, watches the sanity nearest its position and spawns one hostile
 * crawling horror at its centre when that sanity falls low. A saved flag stops it from spawning
 * again until the sanity recovers.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.entities.mobs.shadow.HostileCrawlingHorrorEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lets out a crawling horror when sanity is 3 or lower; once sanity is back at 4 or more (where the
 * horror leaves by itself) the spawner may let out another.
 */
public class CrawlingHorrorSpawnerBlockEntity extends BlockEntity {

    /**
     * 0 means ready to spawn and 1 means a horror is out. The flag is saved with the block, so a
     * reload does not reset it.
     */
    public int spawnedcrawlinghorror = 0;

    public CrawlingHorrorSpawnerBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.CRAWLING_HORROR_SPAWNER.get(), pPos, blockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, CrawlingHorrorSpawnerBlockEntity pBlockEntity) {
        if (pLevel.f_46443_) {
            return;
        }
        // Example: a nearest sanity of 2 with the flag at 0 spawns a horror and sets the flag to
        // 1. Later ticks at 2 or 3 do nothing, and a tick at 4 clears the flag, so the next drop
        // to 3 spawns again.
        if (pBlockEntity.spawnedcrawlinghorror == 0 && PlayerSanity.getNearestSanity(pLevel, pPos) <= 3) {
            HostileCrawlingHorrorEntity horror = new HostileCrawlingHorrorEntity(EntityInit.HOSTILE_CRAWLING_HORROR.get(), pLevel);
            horror.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
            pLevel.m_7967_(horror);
            pBlockEntity.spawnedcrawlinghorror = 1;
            m_155232_(pLevel, pPos, pState);
        }
        if (pBlockEntity.spawnedcrawlinghorror == 1 && PlayerSanity.getNearestSanity(pLevel, pPos) > 3) {
            pBlockEntity.spawnedcrawlinghorror = 0;
            m_155232_(pLevel, pPos, pState);
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.spawnedcrawlinghorror = pTag.m_128451_("spawnedcrawlinghorror");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("spawnedcrawlinghorror", this.spawnedcrawlinghorror);
    }
}
