/*
 * Spawns a terrorbeak at the spawner's centre when the nearest player's sanity is 3 or lower, at
 * any time of day. It removes that terrorbeak once that sanity rises above 3. spawnedterrorbeak
 * gates the two steps, so a new one is spawned only after the flag is cleared. The terrorbeak
 * field keeps the spawned entity so the removal step can reach it. Both int flags are saved,
 * loaded and exposed through the ContainerData view, while the entity reference is kept only in
 * memory.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.entities.mobs.shadow.TerrorbeakEntity;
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

public class TerrorbeakSpawnerBlockEntity extends BlockEntity {

    public int hasterrorbeak = 0;
    /**
     * 1 between the spawn tick and the removal tick.
     */
    public int spawnedterrorbeak = 0;

    private TerrorbeakEntity terrorbeak;

    public TerrorbeakSpawnerBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.TERRORBEAK_SPAWNER.get(), pPos, blockState);

    }
    /**
     * Slot 0 is hasterrorbeak and slot 1 is spawnedterrorbeak. Other indexes read 0 and ignore
     * writes.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            switch (pIndex) {
                case 0:
                    return TerrorbeakSpawnerBlockEntity.this.hasterrorbeak;
                case 1:
                    return TerrorbeakSpawnerBlockEntity.this.spawnedterrorbeak;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0:
                    TerrorbeakSpawnerBlockEntity.this.hasterrorbeak = pValue;
                    break;
                case 1:
                    TerrorbeakSpawnerBlockEntity.this.spawnedterrorbeak = pValue;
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
     * Sanity is that of the player nearest to the spawner, read on each tick.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, TerrorbeakSpawnerBlockEntity pBlockEntity) {

        pBlockEntity.hasterrorbeak = 1;
        // Built every tick, but only the spawn step adds it to the level.
        TerrorbeakEntity terrorbeak = new TerrorbeakEntity(EntityInit.TERRORBEAK.get(), pLevel);
        //Spawn when sanity is 3 or lower
        if (pBlockEntity.spawnedterrorbeak == 0 && PlayerSanity.getNearestSanity(pLevel, pPos) <= 3) {
            // Adding 0.5 to x and z centres the terrorbeak on the block. For example, block 4, 70,
            // 8 gives 4.5, 70, 8.5.
            terrorbeak.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
            pLevel.m_7967_(terrorbeak);
            // Kept so the removal step can remove this same entity.
            pBlockEntity.terrorbeak = terrorbeak;
            // Writing the unchanged state back and marking the block changed records the new flag
            // value.
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            pBlockEntity.spawnedterrorbeak = 1;
        }
        // The terrorbeak it let out leaves, and a new one can spawn if sanity drops again.
        if (pBlockEntity.spawnedterrorbeak == 1 && PlayerSanity.getNearestSanity(pLevel, pPos) > 3) {
            // The null check covers a flag loaded from the tag while no entity reference is held.
            if (pBlockEntity.terrorbeak != null) pBlockEntity.terrorbeak.m_146870_();
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            pBlockEntity.spawnedterrorbeak = 0;
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Missing keys read as 0, which is the not-spawned state.
        this.hasterrorbeak = pTag.m_128451_("hasterrorbeak");
        this.spawnedterrorbeak = pTag.m_128451_("spawnedterrorbeak");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("hasterrorbeak", this.hasterrorbeak);
        pTag.m_128405_("spawnedterrorbeak", this.spawnedterrorbeak);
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
