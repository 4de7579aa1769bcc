/*
 * Lets a hollow stump release up to nine catcoons one at a time, then refill that count after a
 * long wait. tick spends stumplives in two ways. It adds one catcoon on the first tick where the
 * level's m_46471_ check is false. After that it adds one more each time catcoonspawntimer has
 * reached 9600 and the check is false. While the timer branch is skipped, regeneratelivestimer
 * counts up, and at 330000 it restores nine lives. All four counters are saved and read back under
 * matching keys and sent through the update tag and packet.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.entities.mobs.neutral.CatcoonEntity;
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

public class HollowStumpBlockEntity extends BlockEntity {

    public int catcoonspawntimer;

    /**
     * Catcoons left to release. It starts at 9, drops by one per spawn and is reset to 9 by the
     * regeneration step.
     */
    public int stumplives = 9;

    /**
     * Counts the ticks on which the spawn-timer branch is skipped, which happens while lives are 0
     * or the first catcoon has not come yet.
     */
    public int regeneratelivestimer;

    /**
     * 0 until the first catcoon is added, then 1 for good. A refill of lives does not reset it, so
     * each later round starts on the 9600-tick timer.
     */
    public int firstspawn;


    public HollowStumpBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(BlockEntityInit.HOLLOW_STUMP.get(), pWorldPosition, pBlockState);

    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, HollowStumpBlockEntity entity) {

        if (entity.stumplives >= 1 && entity.firstspawn == 0 && pLevel.m_46471_() == false) {

            CatcoonEntity catcoon = new CatcoonEntity(EntityInit.CATCOON.get(), pLevel);
            // The 1.50 offsets place the catcoon at the centre of the block diagonal to the stump
            // in +x and +z: a stump at (0, 70, 0) spawns it at (1.5, 70, 1.5).
            catcoon.m_6034_(pPos.m_123341_() + 1.50D, pPos.m_123342_(), pPos.m_123343_() + 1.50D);
            pLevel.m_7967_(catcoon);
            entity.stumplives--;
            entity.firstspawn = 1;
        }
        // This branch also runs in the same tick as the first spawn, so the timer is already 1
        // after that tick.
        if(entity.stumplives >= 1 && entity.firstspawn == 1) {
            entity.catcoonspawntimer++;
            // The timer keeps counting while m_46471_ is true, so once it is past 9600 a catcoon
            // comes on the first tick the check is false. With the check false throughout, the
            // first catcoon comes at once and the other 8 follow every 9600 ticks, 76800 ticks in
            // all.
            if(pLevel.m_46471_() == false && entity.catcoonspawntimer >= 9600)
            {
                CatcoonEntity catcoon = new CatcoonEntity(EntityInit.CATCOON.get(), pLevel);
                catcoon.m_6034_(pPos.m_123341_() + 1.50D, pPos.m_123342_(), pPos.m_123343_() + 1.50D);
                pLevel.m_7967_(catcoon);
                entity.stumplives--;
                entity.catcoonspawntimer = 0;
            }
        }
        else
        {
            // This also counts while firstspawn is 0, so 330000 waiting ticks before a first spawn
            // reset lives to 9 even though they are still 9.
            entity.regeneratelivestimer++;
        }
        // Checked on every tick, whichever branch ran above. Reaching 330000 refills all 9 lives
        // and restarts the count from 0.
        if (entity.regeneratelivestimer >= 330000)
        {
            entity.stumplives = 9;
            entity.regeneratelivestimer = 0;
        }
        
    }




    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.catcoonspawntimer = tag.m_128451_("catcoonspawntimer");
        this.stumplives = tag.m_128451_("stumplives");
        this.regeneratelivestimer = tag.m_128451_("regeneratelivestimer");
        this.firstspawn = tag.m_128451_("firstspawn");
    }



    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("catcoonspawntimer", catcoonspawntimer);

        tag.m_128405_("stumplives", stumplives);

        tag.m_128405_("regeneratelivestimer", regeneratelivestimer);

        tag.m_128405_("firstspawn", firstspawn);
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
     * Reads cover indices 0 to 3 and writes cover 0 to 2, each in field order, and m_6499_ reports
     * 3 slots. Indices outside those ranges read as 0 or are ignored on write.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> HollowStumpBlockEntity.this.catcoonspawntimer;
                case 1 -> HollowStumpBlockEntity.this.stumplives;
                case 2 -> HollowStumpBlockEntity.this.regeneratelivestimer;
                case 3 -> HollowStumpBlockEntity.this.firstspawn;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> HollowStumpBlockEntity.this.catcoonspawntimer = value;
                case 1 -> HollowStumpBlockEntity.this.stumplives = value;
                case 2 -> HollowStumpBlockEntity.this.regeneratelivestimer = value;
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
