/*
 * Runs a fire pit that burns stored fuel each tick. Once it has been empty long enough, it swaps
 * its block for the FIRE_PIT_OFF block's default state and plays the FIRE_OUT sound. It follows
 * the camp fire logic with larger limits, a smaller rain cost and no ash drop. The four counters
 * use the same NBT keys and the same client sync path.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FirePitTileEntity extends BlockEntity {

    public int fuel = 0;
    public int burnout = 9000;
    public int maxfuel = 18000;
    public int timesincelastfuel = 0;
    private Player player;

    public FirePitTileEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.FIRE_PIT.get(), pos, state);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187480_();
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        this.fuel = nbt.m_128451_("Fuel");
        this.burnout = nbt.m_128451_("Burnout");
        this.maxfuel = nbt.m_128451_("Max Fuel");
        this.timesincelastfuel = nbt.m_128451_("Time Since Last Fuel");
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        m_142466_(pkt.m_131708_());
    }

    @Override
    public void onLoad() {
        super.onLoad();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        nbt.m_128405_("Fuel",this.fuel);
        nbt.m_128405_("Burnout",this.burnout);
        nbt.m_128405_("Max Fuel",this.maxfuel);
        nbt.m_128405_("Time Since Last Fuel",this.timesincelastfuel);
        super.m_183515_(nbt);
    }

    public void tick()
    {
        if(fuel > maxfuel) {
            fuel = maxfuel;
        }
        // Burnout compares the ticks spent at zero fuel with 9000 by default; flag 2 sends the new
        // block to clients before the sound is played.
        if(timesincelastfuel >= burnout) {
            f_58857_.m_7731_(f_58858_, SpecialBlockInit.FIRE_PIT_OFF.get().m_49966_(), 2);
            f_58857_.m_5594_(player, m_58899_(), SoundInit.FIRE_OUT.get(), SoundSource.BLOCKS, 1f, 1f);
        }
        if(fuel > 0) {
            // Rain costs 2 units per tick instead of 1, so a full 18000 lasts 9000 wet ticks or
            // 18000 dry ones before the burnout count begins.
            if(f_58857_.m_46758_(m_58899_())) {
                fuel--;
                fuel--;
            } else {
                fuel--;
            }
            if(fuel < 0) fuel = 0;

        }
        // Counting begins on the tick fuel hits 0, so with default values a pit left without fuel
        // goes out 9000 ticks after that.
        if(fuel == 0) {
            timesincelastfuel++;
        }
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
