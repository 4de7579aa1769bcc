/*
 * Ties one MrSkittsEntity to a spawner block through the value PlayerSanity.getNearestSanity
 * returns for the block position. tick adds the entity at the block centre when that value is at
 * most 15, and removes the entity it added when the value is 16 or more. spawnedmrskitts, kept
 * between ticks, limits each step to one run per change. The two int flags are saved, sent through
 * the update tag and packet, and exposed by index through data.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.entities.mobs.shadow.MrSkittsEntity;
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

/**
 * Block entity that spawns MrSkittsEntity based on the sanity of the nearest player.
 */
public class MrSkittsSpawnerBlockEntity extends BlockEntity {

    /**
     * Set to 1 at the start of every tick, and tick never clears it.
     */
    public int hasmrskitts = 0;

    /**
     * 1 from a spawn until the removal step runs, which keeps a second entity from being added.
     */
    public int spawnedmrskitts = 0;

    /**
     * The entity last added, kept so the removal step acts on it. It is not written to the tag, so
     * after a reload it is null while spawnedmrskitts may still be 1.
     */
    private MrSkittsEntity mrskitts;

    public MrSkittsSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.MR_SKITTS_SPAWNER.get(), pos, state);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, MrSkittsSpawnerBlockEntity entity)
    {
        entity.hasmrskitts = 1;

        // A new entity is built on every tick, but it is only added to the level and remembered
        // inside the spawn branch.
        MrSkittsEntity mrskitts = new MrSkittsEntity(EntityInit.MR_SKITTS.get(), pLevel);


        // Sanity is fetched separately by each test. A value of 15 passes this test and a value of
        // 16 passes the removal test below.
        if (entity.spawnedmrskitts == 0 && PlayerSanity.getNearestSanity(pLevel, pPos) <= 15 ) {
            mrskitts.m_6034_(pPos.m_123341_()+ 0.50D, pPos.m_123342_(),pPos.m_123343_() + 0.50D);
            pLevel.m_7967_(mrskitts);
            entity.mrskitts = mrskitts;
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnedmrskitts = 1;
        }
        if (entity.spawnedmrskitts == 1 && PlayerSanity.getNearestSanity(pLevel, pPos) >= 16) {
            // When the reference was lost on reload, only the flag is reset and no entity is
            // removed here.
            if (entity.mrskitts != null) entity.mrskitts.m_146870_();
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnedmrskitts = 0;
        }

    }
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Only the two flags are read back; the entity reference is not.
        this.hasmrskitts = tag.m_128451_("hasmrskitts");
        this.spawnedmrskitts = tag.m_128451_("spawnedmrskitts");
    }



    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("hasmrskitts", hasmrskitts);

        tag.m_128405_("spawnedmrskitts", spawnedmrskitts);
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
     * Index 0 is hasmrskitts and index 1 is spawnedmrskitts, matching the 2 slots m_6499_ reports.
     * Other indices read as 0, and writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> MrSkittsSpawnerBlockEntity.this.hasmrskitts;
                case 1 -> MrSkittsSpawnerBlockEntity.this.spawnedmrskitts;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> MrSkittsSpawnerBlockEntity.this.hasmrskitts = value;
                case 1 ->  MrSkittsSpawnerBlockEntity.this.spawnedmrskitts = value;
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
