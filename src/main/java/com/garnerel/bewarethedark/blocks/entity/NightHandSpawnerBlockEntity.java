/*
 * Ties one NightHandEntity to a spawner block. The entity is present only while the level's
 * m_46462_ check is true and PlayerSanity.getNearestSanity for the block is at most 14. tick adds
 * the entity at the block centre when both hold, and removes the entity it stored as soon as
 * either fails. spawnednighthand carries that state between ticks. The two int flags are saved
 * under matching keys, sent through the update tag and packet, and exposed by index through data.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.entities.mobs.shadow.NightHandEntity;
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

public class NightHandSpawnerBlockEntity extends BlockEntity {

    public int hasnighthand = 0;

    /**
     * 1 while a night hand added by this block is out; it gates both the spawn step and the
     * removal step.
     */
    public int spawnednighthand = 0;

    /**
     * Reference to the added entity, used for removal. It is not written to the tag, so it is null
     * after a reload.
     */
    private NightHandEntity nighthand;

    public NightHandSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.NIGHTHAND_SPAWNER.get(), pos, state);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, NightHandSpawnerBlockEntity entity)
    {
        entity.hasnighthand = 1;

        NightHandEntity nighthand = new NightHandEntity(EntityInit.NIGHT_HAND.get(), pLevel);


        // Both conditions must hold: with m_46462_ true, a sanity of 14 spawns a night hand and 15
        // does not.
        if (entity.spawnednighthand == 0 && entity.f_58857_.m_46462_() && PlayerSanity.getNearestSanity(pLevel, pPos) <= 14 ) {
            nighthand.m_6034_(pPos.m_123341_()+ 0.50D, pPos.m_123342_(),pPos.m_123343_() + 0.50D);
            pLevel.m_7967_(nighthand);
            entity.nighthand = nighthand;
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnednighthand = 1;
        }
        // && binds tighter than ||, so this reads as (spawned and m_46462_ false) or (spawned and
        // sanity at least 15). Either one alone removes the entity, and 15 is the first value that
        // fails the spawn test.
        if (entity.spawnednighthand == 1 && !entity.f_58857_.m_46462_() || entity.spawnednighthand == 1 && PlayerSanity.getNearestSanity(pLevel, pPos) >= 15)
        {
            // After a reload spawnednighthand can come back as 1 without the reference, and then
            // only the flag is reset.
            if (entity.nighthand != null) entity.nighthand.m_146870_();
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnednighthand = 0;
        }

    }
    /**
     * Reads the flags under the keys m_183515_ writes.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.hasnighthand = tag.m_128451_("hasnighthand");
        this.spawnednighthand = tag.m_128451_("spawnednighthand");
    }



    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("hasnighthand", hasnighthand);

        tag.m_128405_("spawnednighthand", spawnednighthand);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Index 0 is hasnighthand and index 1 is spawnednighthand, matching the 2 slots m_6499_
     * reports. Other indices read as 0, and writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> NightHandSpawnerBlockEntity.this.hasnighthand;
                case 1 -> NightHandSpawnerBlockEntity.this.spawnednighthand;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> NightHandSpawnerBlockEntity.this.hasnighthand = value;
                case 1 ->  NightHandSpawnerBlockEntity.this.spawnednighthand = value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };
}
