/*
 * Runs a daily cycle for a mushroom placed on the block above the spawner during day times 0 to
 * 11414 of each 24000-tick day. Three int fields hold the state: hasmushroom marks a placed
 * mushroom, mushroompicked marks one that was taken, and regrowthtimer counts down before
 * regrowth. Each tick reads the block above and the day time, moves between these states, and
 * clears the block above for the rest of the day. The tag methods save and load all three fields,
 * and the ContainerData view exposes them at slots 0 to 2.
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

public class RedMushroomSpawnerBlockEntity extends BlockEntity {

    /**
     * 1 while a placed mushroom is expected above the spawner, else 0.
     */
    public int hasmushroom;
    public int mushroompicked;
    /**
     * Ticks left before a picked mushroom may regrow. It is set to 12000 when the mushroom is
     * picked.
     */
    public int regrowthtimer;


    public RedMushroomSpawnerBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.RED_MUSHROOM_SPAWNER.get(), pPos, blockState);
    }

    /**
     * Slot order is hasmushroom, regrowthtimer, mushroompicked. Other indexes read 0 and ignore
     * writes.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            switch (pIndex) {
                case 0:
                    return RedMushroomSpawnerBlockEntity.this.hasmushroom;
                case 1:
                    return RedMushroomSpawnerBlockEntity.this.regrowthtimer;
                case 2:
                    return RedMushroomSpawnerBlockEntity.this.mushroompicked;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0:
                    RedMushroomSpawnerBlockEntity.this.hasmushroom = pValue;
                    break;
                case 1:
                    RedMushroomSpawnerBlockEntity.this.regrowthtimer = pValue;
                    break;
                case 2:
                    RedMushroomSpawnerBlockEntity.this.mushroompicked = pValue;
                    break;
                default:
                    break;
            }
        }

        public int m_6499_() {
            return 3;
        }
    };
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, RedMushroomSpawnerBlockEntity pBlockEntity) {

        //the block currently sitting above the spawner
        BlockPos abovespawner = pPos.m_7494_();

        // Read once here, before this tick places or clears anything. The regrowth check below
        // therefore sees the block as it stood at the start of the tick.
        Block aboveblock = pLevel.m_8055_(abovespawner).m_60734_();

        // While the timer is positive and m_46758_ is false above the spawner, this block and the
        // next one together take 3 off per tick. For example, 12000 becomes 11999 and then 11997,
        // so from 12000 the timer ends at 0 after 4000 ticks (… 3, 2, 0).
        if(pBlockEntity.regrowthtimer >= 1 && !pLevel.m_46758_(pPos.m_7494_()))
        {
            pBlockEntity.regrowthtimer -= 1;
        }

        if(pBlockEntity.regrowthtimer >= 1 && !pLevel.m_46758_(pPos.m_7494_()))
        {
            pBlockEntity.regrowthtimer -= 1;
            pBlockEntity.regrowthtimer -= 1;
        }

        // Places a mushroom without checking what is above. This covers a fresh spawner and the
        // first tick of a day after the end-of-day clear.
        if(pLevel.m_46468_() % 24000L <= 11414 && pBlockEntity.hasmushroom == 0 && pBlockEntity.mushroompicked == 0)
        {
            pLevel.m_46597_(pPos.m_7494_(), BlockInit.RED_MUSHROOM.get().m_49966_());
            pBlockEntity.hasmushroom = 1;
        }

        // Air above while hasmushroom is 1 means the mushroom was taken: start the regrowth timer
        // and switch to the picked state. The block is read again, as one may have grown above.
        if(pLevel.m_46468_() % 24000L <= 11414 && pBlockEntity.hasmushroom == 1 && pLevel.m_8055_(abovespawner).m_60734_() == Blocks.f_50016_)
        {
            pBlockEntity.regrowthtimer = 12000;
            pBlockEntity.mushroompicked = 1;
            pBlockEntity.hasmushroom = 0;
        }

        // Uses aboveblock from the start of the tick. Regrowth needs the timer to be exactly 0.
        if(pLevel.m_46468_() % 24000L <= 11414 && pBlockEntity.mushroompicked == 1 && aboveblock == Blocks.f_50016_
        && pBlockEntity.regrowthtimer == 0)
        {
            pLevel.m_46597_(pPos.m_7494_(), BlockInit.RED_MUSHROOM.get().m_49966_());
            pBlockEntity.mushroompicked = 0;
            pBlockEntity.hasmushroom = 1;
        }

        // From day time 11415 on, the block above is set to air every tick whatever stands there,
        // and the mushroom is gone, so the next day opens with a new one.
        if(pLevel.m_46468_() % 24000L >= 0 && pLevel.m_46468_() % 24000L >= 11415)
        {
            pLevel.m_46597_(pPos.m_7494_(), Blocks.f_50016_.m_49966_());
            pBlockEntity.hasmushroom = 0;
        }

    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.hasmushroom = pTag.m_128451_("hasmushroom");
        // Missing keys read as 0, which is the state that places a mushroom on the next tick in
        // the growth window.
        this.regrowthtimer = pTag.m_128451_("regrowthtimer");
        this.mushroompicked = pTag.m_128451_("mushroompicked");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("hasmushroom", this.hasmushroom);
        pTag.m_128405_("regrowthtimer", this.regrowthtimer);
        pTag.m_128405_("mushroompicked", this.mushroompicked);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // The update tag reuses the save write, so clients get all three fields.
        this.m_183515_(nbt);
        return nbt;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

}
