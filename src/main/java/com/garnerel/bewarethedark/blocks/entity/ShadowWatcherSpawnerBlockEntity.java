/*
 * Spawns a shadow watcher at the spawner's centre at night when the nearest player's sanity is 9
 * or lower. It removes that watcher once it is day or that sanity is 10 or more.
 * spawnedshadowwatcher gates the two steps, so a new watcher is spawned only after the flag is
 * cleared. The shadowwatcher field keeps the spawned entity so the removal step can reach it. Both
 * int flags are saved, loaded and exposed through the ContainerData view, while the entity
 * reference is kept only in memory.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.entities.mobs.shadow.ShadowWatcherEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.EntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ShadowWatcherSpawnerBlockEntity extends BlockEntity {

    public int hasshadowwatcher = 0;
    /**
     * 1 from the tick that spawns a watcher until the tick that removes it.
     */
    public int spawnedshadowwatcher = 0;

    private ShadowWatcherEntity shadowwatcher;

    public ShadowWatcherSpawnerBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.SHADOW_WATCHER_SPAWNER.get(), pPos, blockState);
    }
    /**
     * Slot 0 is hasshadowwatcher and slot 1 is spawnedshadowwatcher. Other indexes read 0 and
     * ignore writes.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            switch (pIndex) {
                case 0:
                    return ShadowWatcherSpawnerBlockEntity.this.hasshadowwatcher;
                case 1:
                    return ShadowWatcherSpawnerBlockEntity.this.spawnedshadowwatcher;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0:
                    ShadowWatcherSpawnerBlockEntity.this.hasshadowwatcher = pValue;
                    break;
                case 1:
                    ShadowWatcherSpawnerBlockEntity.this.spawnedshadowwatcher = pValue;
                    break;
                default:
                    break;
            }
        }

        public int m_6499_() {
            return 2;
        }
    };
    /**
     * Sanity is that of the player nearest to the spawner.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, ShadowWatcherSpawnerBlockEntity pBlockEntity) {

        pBlockEntity.hasshadowwatcher = 1;
        // A new entity object is built every tick, but it is added to the level only when the
        // spawn condition holds.
        ShadowWatcherEntity shadowwatcher = new ShadowWatcherEntity(EntityInit.SHADOW_WATCHER.get(), pLevel);
        //Spawn at night when sanity is 9 or lower
        if (pBlockEntity.spawnedshadowwatcher == 0 && pBlockEntity.f_58857_.m_46462_() && PlayerSanity.getNearestSanity(pLevel, pPos) <= 9) {
            // Adding 0.5 to x and z centres the watcher on the block. For example, block 10, 64,
            // -3 gives 10.5, 64, -2.5.
            shadowwatcher.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
            pLevel.m_7967_(shadowwatcher);
            pBlockEntity.shadowwatcher = shadowwatcher;
            // Writing the unchanged state back and marking the block changed records the new flag
            // value.
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            pBlockEntity.spawnedshadowwatcher = 1;
        }
        // && binds tighter than ||, so this reads: a watcher is out and it is day, or a watcher is
        // out and sanity is 10 or more.
        if (pBlockEntity.spawnedshadowwatcher == 1 && !pBlockEntity.f_58857_.m_46462_()
                || pBlockEntity.spawnedshadowwatcher == 1 && PlayerSanity.getNearestSanity(pLevel, pPos) >= 10) {
            // The watcher it let out leaves, and clearing the flag lets another spawn on the next
            // qualifying tick.
            if (pBlockEntity.shadowwatcher != null) pBlockEntity.shadowwatcher.m_146870_();
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            pBlockEntity.spawnedshadowwatcher = 0;
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Missing keys read as 0, which is the not-spawned state.
        this.hasshadowwatcher = pTag.m_128451_("hasshadowwatcher");
        this.spawnedshadowwatcher = pTag.m_128451_("spawnedshadowwatcher");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("hasshadowwatcher", this.hasshadowwatcher);
        pTag.m_128405_("spawnedshadowwatcher", this.spawnedshadowwatcher);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // The update tag carries the same two flags that the save writes.
        this.m_183515_(nbt);
        return nbt;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

}
