/*
 * Keeps one firefly tied to a spawner block. On a tick where the level's m_46462_ check is true,
 * it adds a FireflyEntity at the block's centre and may switch the block's LIT property on. On a
 * tick where that check is false, it switches LIT off. spawnedfirefly carries that state from tick
 * to tick, so each branch runs once per change of the check. Both int flags are saved and read
 * back under matching keys, the update tag and packet reuse that writer, and data exposes them by
 * index.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.blocks.helper.FirefliesSpawnerBlock;
import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;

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

public class FirefliesSpawnerBlockEntity extends BlockEntity {

    /**
     * Set to 1 at the start of every tick, and tick never clears it.
     */
    public int hasfirefly = 0;

    /**
     * Holds 0 or 1. It becomes 1 once a firefly has been added and stays 1 until the m_46462_
     * check turns false, which keeps tick from adding a second one.
     */
    public int spawnedfirefly = 0;

    public FirefliesSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.FIREFLIES.get(), pos, state);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, FirefliesSpawnerBlockEntity entity)
    {
        entity.hasfirefly = 1;

        FireflyEntity firefly = new FireflyEntity(EntityInit.FIREFLY.get(), pLevel);


        // Both the spawn test and the clear test read the block entity's own level f_58857_, while
        // adding the entity and writing the block go through pLevel.
        if (entity.spawnedfirefly == 0 && entity.f_58857_.m_46462_()) {
            // The 0.50 offsets on x and z put the firefly at the centre of the block column: a
            // block at (10, 64, -3) gives (10.5, 64, -2.5).
            firefly.m_6034_(pPos.m_123341_()+ 0.50D, pPos.m_123342_(),pPos.m_123343_() + 0.50D);
            pLevel.m_7967_(firefly);

            // LIT is only switched on when the config allows dynamic light; otherwise the state
            // written back is the one passed in.
            if(BTDConfig.getInstance().allowdynamiclight()) {
                pState = pState.m_61124_(FirefliesSpawnerBlock.LIT, true);
            }

            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnedfirefly = 1;
        }
        if (entity.spawnedfirefly == 1 && !entity.f_58857_.m_46462_())
        {
            firefly.m_146870_();

            // LIT is set to false here whatever the config says.
            pState = pState.m_61124_(FirefliesSpawnerBlock.LIT, false);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
            entity.spawnedfirefly = 0;
        }

    }
    /**
     * Reads the two ints back under the same key strings m_183515_ writes, so the two methods must
     * change together.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.hasfirefly = tag.m_128451_("hasfirefly");
        this.spawnedfirefly = tag.m_128451_("spawnedfirefly");
    }



    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("hasfirefly", hasfirefly);

        tag.m_128405_("spawnedfirefly", spawnedfirefly);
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
     * Index 0 maps to hasfirefly and index 1 to spawnedfirefly, matching the 2 slots m_6499_
     * reports. Other indices read as 0, and writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> FirefliesSpawnerBlockEntity.this.hasfirefly;
                case 1 -> FirefliesSpawnerBlockEntity.this.spawnedfirefly;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> FirefliesSpawnerBlockEntity.this.hasfirefly = value;
                case 1 ->  FirefliesSpawnerBlockEntity.this.spawnedfirefly = value;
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
