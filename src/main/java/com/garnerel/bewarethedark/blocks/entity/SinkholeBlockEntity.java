/*
 * Drives a sinkhole block. In the caves dimension it only sets LIT true. Elsewhere it sets LIT
 * false and spawns batilisks at its centre late in each 24000-tick day. batiliskcap counts spawns
 * since the last reset, and batiliskspawntimer spaces them 1048 ticks apart; both reset during day
 * times 0 to 11413. A value read for the block's position chooses the cap: 3 when it is 0 or
 * below, 6 when it is 0.1 or above. Both fields are saved, loaded and exposed through the
 * ContainerData view.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.world.SinkholeBlock;
import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;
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

public class SinkholeBlockEntity extends BlockEntity {

    /**
     * Spawns since the last early-day reset. It is compared against the cap of 3 or 6.
     */
    public int batiliskcap;
    /**
     * A new block placed after day time 11414 counts down these 262 ticks before its first spawn.
     * If it is placed earlier, the early-day reset sets this to 0.
     */
    public int batiliskspawntimer = 262;

    public SinkholeBlockEntity(BlockPos pPos, BlockState blockState) {
        super(BlockEntityInit.SINKHOLE.get(), pPos, blockState);
    }

    /**
     * Slot 0 is batiliskcap and slot 1 is batiliskspawntimer. Other indexes read 0 and ignore
     * writes.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            switch (pIndex) {
                case 0:
                    return SinkholeBlockEntity.this.batiliskcap;
                case 1:
                    return SinkholeBlockEntity.this.batiliskspawntimer;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0:
                    SinkholeBlockEntity.this.batiliskcap = pValue;
                    break;
                case 1:
                    SinkholeBlockEntity.this.batiliskspawntimer = pValue;
                    break;
                default:
                    break;
            }
        }

        public int m_6499_() {
            return 2;
        }
    };
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SinkholeBlockEntity pBlockEntity) {

        // Built every tick, but added to the level only when a spawn step runs.
        BatiliskEntity batilisk = new BatiliskEntity(EntityInit.BATILISK.get(), pLevel);

        // The two dimension checks are exclusive, so each tick writes LIT and marks the block
        // changed exactly once.
        if (pBlockEntity.f_58857_.m_46472_().equals(BTDMain.CAVES_DIMENSION)) {
            pState = pState.m_61124_(SinkholeBlock.LIT, true);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
        }

        if (!pBlockEntity.f_58857_.m_46472_().equals(BTDMain.CAVES_DIMENSION)) {
            pState = pState.m_61124_(SinkholeBlock.LIT, false);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);


            // Values strictly between 0 and 0.1 match neither branch, so no reset or spawn happens
            // at such a position.
            if(pBlockEntity.f_58857_.m_204166_(pBlockEntity.m_58899_()).get().m_47554_() <= 0 )
            {
                // Early-day window: the count and timer are zeroed, so the first late-day tick
                // spawns at once.
                if (pLevel.m_46468_() % 24000L <= 11413 && pLevel.m_46468_() % 24000L >= 0) {
                    pBlockEntity.batiliskcap = 0;
                    pBlockEntity.batiliskspawntimer = 0;
                }
                // Spawns when the timer is 0 and restarts it at 1048. The decrement below runs on
                // the same tick, leaving 1047. For example, with cap 3, spawns happen at day times
                // 11414, 12462 and 13510.
                if (pBlockEntity.batiliskspawntimer == 0 && pLevel.m_46468_() % 24000L >= 11414 && pBlockEntity.batiliskcap < 3) {
                    batilisk.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
                    pLevel.m_7967_(batilisk);
                    pBlockEntity.batiliskcap++;
                    pBlockEntity.batiliskspawntimer = 1048;
                }
                if (pBlockEntity.batiliskspawntimer >= 1 && pLevel.m_46468_() % 24000L >= 11414) {
                    pBlockEntity.batiliskspawntimer--;
                }
            }

            // Same steps as the branch above, but with a cap of 6.
            if(pBlockEntity.f_58857_.m_204166_(pBlockEntity.m_58899_()).get().m_47554_() >= 0.1 )
            {
                if (pLevel.m_46468_() % 24000L <= 11413 && pLevel.m_46468_() % 24000L >= 0) {
                    pBlockEntity.batiliskcap = 0;
                    pBlockEntity.batiliskspawntimer = 0;
                }
                if (pBlockEntity.batiliskspawntimer == 0 && pLevel.m_46468_() % 24000L >= 11414 && pBlockEntity.batiliskcap < 6) {
                    batilisk.m_6034_(pPos.m_123341_() + 0.5, pPos.m_123342_(), pPos.m_123343_() + 0.5);
                    pLevel.m_7967_(batilisk);
                    pBlockEntity.batiliskcap++;
                    pBlockEntity.batiliskspawntimer = 1048;
                }
                if (pBlockEntity.batiliskspawntimer >= 1 && pLevel.m_46468_() % 24000L >= 11414) {
                    pBlockEntity.batiliskspawntimer--;
                }
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Missing keys read as 0, so a block loaded without them spawns on its first late-day
        // tick.
        this.batiliskcap = pTag.m_128451_("batiliskcap");
        this.batiliskspawntimer = pTag.m_128451_("batiliskspawntimer");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("batiliskcap", this.batiliskcap);
        pTag.m_128405_("batiliskspawntimer", this.batiliskspawntimer);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // The update tag reuses the save write, so clients get both fields.
        this.m_183515_(nbt);
        return nbt;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

}
