/*
 * Ages a lantern block by one each tick and removes it once that age reaches a limit chosen by a
 * config flag. Until then, each tick sets the block's LIT property from whether it is night. The
 * age lives in one int field. tick changes it, the tag methods save and load it, and the update
 * tag and packet carry it to clients. The ContainerData view exposes it at slot 0.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.blocks.light.PumpkinLanternBlock;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PumpkinLanternBlockEntity extends BlockEntity {

    /**
     * Tick count since placement or last load. It only counts up, and the block is removed long
     * before the int could overflow.
     */
    public int age;

    public PumpkinLanternBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.PUMPKIN_LANTERN.get(), pPos, blockState);
    }

    /**
     * Single-slot view of age. Any index other than 0 reads as 0, and writes to it are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            switch (pIndex) {
                case 0:
                    return PumpkinLanternBlockEntity.this.age;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0:
                    PumpkinLanternBlockEntity.this.age = pValue;
                    break;
                default:
                    break;
            }
        }

        public int m_6499_() {
            return 1;
        }
    };

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, PumpkinLanternBlockEntity pBlockEntity) {

        // Incremented before the limit test, so a lantern at age 31999 is removed on the tick it
        // reaches 32000.
        pBlockEntity.age += 1;
        // The config flag picks the lifetime: 170700 ticks when set, 32000 otherwise.
        if(BTDConfig.getInstance().pumpkin_lantern_long_perish_time())
        {
            if(pBlockEntity.age >= 170700)
            {
                // The block is replaced by air and the tick ends there.
                pLevel.m_46597_(pPos, Blocks.f_50016_.m_49966_());
                return;
            }
        }
        else
        {
            if(pBlockEntity.age >= 32000)
            {
                pLevel.m_46597_(pPos, Blocks.f_50016_.m_49966_());
                return;
            }
        }

        // The two night checks are exclusive, so exactly one runs each tick. It writes the state
        // back and marks the block changed even when LIT already matches.
        if (pBlockEntity.f_58857_.m_46462_()) {
            pState = pState.m_61124_(PumpkinLanternBlock.LIT, true);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
        }

        if (!pBlockEntity.f_58857_.m_46462_()) {
            pState = pState.m_61124_(PumpkinLanternBlock.LIT, false);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
        }

    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A missing age key reads as 0, so a lantern without one starts its countdown over.
        this.age = pTag.m_128451_("age");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("age", this.age);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // The update tag reuses the save write, so clients receive the same age key.
        this.m_183515_(nbt);
        return nbt;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

}
