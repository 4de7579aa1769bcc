/*
 * Grows a green mushroom on the block above the spawner, but only inside the 11414..12999 part of
 * the 24000-tick cycle of m_46468_. Three ints carry state between ticks. hasmushroom marks that a
 * mushroom was placed. mushroompicked marks that the placed mushroom was found gone. regrowthtimer
 * delays the next placement after a pick. All three are saved and read back under matching keys,
 * sent through the update tag and packet, and exposed by index through data.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GreenMushroomSpawnerBlockEntity extends BlockEntity {

    /**
     * 1 while a mushroom placed by this spawner is taken to be present; it is reset to 0 on a pick
     * and on every tick outside the window.
     */
    public int hasmushroom;

    /**
     * Counts down after a pick. It is set to 12000 and lowered only on ticks where m_46758_ for
     * the block above is false.
     */
    public int regrowthtimer;

    /**
     * 1 from the tick a placed mushroom is found replaced by f_50016_ until the mushroom regrows.
     * It is not reset outside the window, so a pick carries over into later cycles.
     */
    public int mushroompicked;


    public GreenMushroomSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.GREEN_MUSHROOM_SPAWNER.get(), pos, state);
    }

    /**
     * Each tick runs the timer steps first and then the mushroom steps, against the block above
     * as read at the start of the tick; the pick test reads it again.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, GreenMushroomSpawnerBlockEntity entity)
    {
        BlockPos posAbove = pPos.m_7494_();
        // above is captured before any block is placed this tick, so the checks below (but the
        // pick test) see the state from before this tick's changes.
        Block above = pLevel.m_8055_(posAbove).m_60734_();

        // Together with the next test, this takes 3 off per tick while the timer is 3 or more, so
        // 12000 becomes 11999 and then 11997. From 12000 it reaches exactly 0 after 4000 such
        // ticks (at 3 it goes to 2, then 0). That is longer than the 1586-tick window, so a
        // mushroom never regrows in the window where it was picked.
        if(entity.regrowthtimer >= 1 && !pLevel.m_46758_(pPos.m_7494_())) {
            entity.regrowthtimer--;
        }
        if(entity.regrowthtimer >= 1 && !pLevel.m_46758_(pPos.m_7494_())) {
            entity.regrowthtimer--;
            entity.regrowthtimer--;
        }
        // The mushroom is only present while the day time is between 11414 and 12999
        if(pLevel.m_46468_() % 24000L >= 11414 && pLevel.m_46468_() % 24000L <= 12999 && entity.hasmushroom == 0 && entity.mushroompicked == 0) {
            pLevel.m_46597_(pPos.m_7494_(), BlockInit.GREEN_MUSHROOM.get().m_49966_());
            entity.hasmushroom = 1;
        }

        // The block above is read again here, after the placement step may already have run this
        // tick, so a mushroom placed moments ago is not mistaken for a pick.
        if(pLevel.m_46468_() % 24000L >= 11414 && pLevel.m_46468_() % 24000L <= 12999 && entity.hasmushroom == 1 && pLevel.m_8055_(posAbove).m_60734_() == Blocks.f_50016_) {
                      entity.regrowthtimer = 12000;
                   entity.mushroompicked = 1;
                   entity.hasmushroom = 0;
        }

        // Regrowth happens inside the same 11414..12999 window.
        if (pLevel.m_46468_() % 24000L >= 11414 && pLevel.m_46468_() % 24000L <= 12999 && entity.mushroompicked == 1 && above == Blocks.f_50016_ && entity.regrowthtimer == 0) {
            pLevel.m_46597_(pPos.m_7494_(), BlockInit.GREEN_MUSHROOM.get().m_49966_());
                   entity.mushroompicked = 0;
                   entity.hasmushroom = 1;
        }
        // Outside 11414..12999, the block above is set to air on every tick, whatever was there,
        // and the mushroom is gone.
        if(pLevel.m_46468_() % 24000L < 11414 || pLevel.m_46468_() % 24000L > 12999) {
            pLevel.m_46597_(pPos.m_7494_(), Blocks.f_50016_.m_49966_());
            entity.hasmushroom = 0;
        }

    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Keys match those written by m_183515_.
        this.hasmushroom = compound.m_128451_("hasmushroom");
        this.regrowthtimer = compound.m_128451_("regrowthtimer");
        this.mushroompicked = compound.m_128451_("mushroompicked");
    }


    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        tag.m_128405_("hasmushroom", hasmushroom);

        tag.m_128405_("regrowthtimer", regrowthtimer);

        tag.m_128405_("mushroompicked", mushroompicked);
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
     * Indices 0, 1 and 2 map to hasmushroom, regrowthtimer and mushroompicked, matching the 3
     * slots m_6499_ reports. Other indices read as 0, and writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> GreenMushroomSpawnerBlockEntity.this.hasmushroom;
                case 1 -> GreenMushroomSpawnerBlockEntity.this.regrowthtimer;
                case 2 -> GreenMushroomSpawnerBlockEntity.this.mushroompicked;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> GreenMushroomSpawnerBlockEntity.this.hasmushroom = value;
                case 1 -> GreenMushroomSpawnerBlockEntity.this.regrowthtimer = value;
                case 2 -> GreenMushroomSpawnerBlockEntity.this.mushroompicked = value;
                default -> {
                }
            }

        }

        @Override
        public int m_6499_() {
            return 3;
        }
    };

}
