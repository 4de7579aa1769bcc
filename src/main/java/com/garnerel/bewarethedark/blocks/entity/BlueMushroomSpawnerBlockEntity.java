/*
 * Keeps a blue mushroom on the block above this one according to the time of day, using three int
 * flags: whether a mushroom is up, whether it was picked, and a regrowth countdown. tick grows one
 * when the night half starts and notices when the block above turns to f_50016_. It regrows the
 * mushroom once the countdown reaches 0, while the day half clears the spot. The flags are saved
 * to and loaded from NBT, sent to clients in the update tag and packet, and exposed by index
 * through a ContainerData view.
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

public class BlueMushroomSpawnerBlockEntity extends BlockEntity {

    public int hasmushroom;
    public int mushroompicked;
    public int regrowthtimer;

    public BlueMushroomSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.BLUE_MUSHROOM_SPAWNER.get(), pos, state);
    }

    /**
     * above is read once at the start, before any growth this tick, and only the regrowth test
     * further down uses it.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, BlueMushroomSpawnerBlockEntity entity) {
        BlockPos posAbove = pos.m_7494_();
        Block above = level.m_8055_(posAbove).m_60734_();

        //Regrowth timer counts down while it is not raining above the spawner
        if(entity.regrowthtimer >= 1 && !level.m_46758_(pos.m_7494_())) {
            entity.regrowthtimer--;
        }

        // Together with the step above, this takes 3 off per dry tick, or only 1 when the first
        // step already reached 0; only dry ticks count, so a timer set to 12000 reaches exactly 0
        // after 4000 of them, since 12000 is a multiple of 3.
        if(entity.regrowthtimer >= 1 && !level.m_46758_(pos.m_7494_())) {
            entity.regrowthtimer--;
            entity.regrowthtimer--;
        }
        //From day time 13000 on: grow a mushroom, notice when it was picked, regrow it once the timer runs out
        if(level.m_46468_() % 24000L >= 13000 && entity.hasmushroom == 0  && entity.mushroompicked == 0) {
            level.m_46597_(pos.m_7494_(), BlockInit.BLUE_MUSHROOM.get().m_49966_());
            entity.hasmushroom = 1;
        }

        // The block above is read again here, as a mushroom may have grown this tick.
        if(level.m_46468_() % 24000L >= 13000 && entity.hasmushroom == 1 && level.m_8055_(posAbove).m_60734_() == Blocks.f_50016_) {
            // Setting the timer to 12000 in this same tick keeps the regrowth test below from
            // firing at once, since that test needs the timer at 0.
            entity.regrowthtimer = 12000;
            entity.mushroompicked = 1;
            entity.hasmushroom = 0;
        }

        if(level.m_46468_() % 24000L >= 13000 && entity.mushroompicked == 1 && above == Blocks.f_50016_ && entity.regrowthtimer == 0) {
            level.m_46597_(pos.m_7494_(), BlockInit.BLUE_MUSHROOM.get().m_49966_());
            entity.mushroompicked = 0;
            entity.hasmushroom = 1;
        }

        if(level.m_46468_() % 24000L < 13000) {
            //Before day time 13000 the spot above is cleared, and the mushroom is gone
            level.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
            entity.hasmushroom = 0;
        }
    }
    /**
     * Indexes 0, 1 and 2 map to hasmushroom, regrowthtimer and mushroompicked, an order that
     * differs from the field declarations; other indexes read 0, and writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            switch(index) {
                case 0: return BlueMushroomSpawnerBlockEntity.this.hasmushroom;
                case 1: return BlueMushroomSpawnerBlockEntity.this.regrowthtimer;
                case 2: return BlueMushroomSpawnerBlockEntity.this.mushroompicked;
                default: return 0;
            }
        }

        public void m_8050_(int index, int value) {
            switch(index) {
                case 0: BlueMushroomSpawnerBlockEntity.this.hasmushroom = value; break;
                case 1: BlueMushroomSpawnerBlockEntity.this.regrowthtimer = value; break;
                case 2: BlueMushroomSpawnerBlockEntity.this.mushroompicked = value; break;
            }

        }
        public int m_6499_() {
            return 3;
        }
    };

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        hasmushroom = tag.m_128451_("hasmushroom");
        regrowthtimer = tag.m_128451_("regrowthtimer");
        mushroompicked = tag.m_128451_("mushroompicked");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("hasmushroom", hasmushroom);
        tag.m_128405_("regrowthtimer", regrowthtimer);
        tag.m_128405_("mushroompicked", mushroompicked);
    }

    /**
     * Builds the client update tag from only the three saved flags, so the client copy sees the
     * same values the save holds.
     */
    public CompoundTag m_5995_()
    {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
