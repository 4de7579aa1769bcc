/*
 * Runs a camp fire that burns stored fuel each tick. After it has run empty long enough, it
 * replaces its block with f_50016_, plays the FIRE_OUT sound and drops an ashes item. Fuel is
 * capped at maxfuel and burns faster in rain, and only ticks spent at zero fuel count toward
 * burnout. All four counters are saved under spaced NBT keys, and the same tag carries them to
 * clients.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CampFireTileEntity extends BlockEntity {
    public int fuel = 0;
    public int burnout = 6750;
    public int maxfuel = 13500;
    public int timesincelastfuel = 0;
    private Player player;

    public CampFireTileEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.CAMP_FIRE.get(), pos, state);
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
        // Once timesincelastfuel reaches burnout (6750 by default), the block is set with flag 2
        // so that clients are told, and the ashes drop at the block's corner coordinates.
        if(timesincelastfuel >= burnout) {

            ItemEntity ashes = new ItemEntity(f_58857_, f_58858_.m_123341_(), f_58858_.m_123342_(), f_58858_.m_123343_(), new ItemStack(ItemInit.ASHES.get()));

                f_58857_.m_5594_(player, m_58899_(), SoundInit.FIRE_OUT.get(), SoundSource.BLOCKS, 1f, 1f);
                f_58857_.m_7731_(f_58858_, Blocks.f_50016_.m_49966_(), 2);
                f_58857_.m_7967_(ashes);

        }
        // Rain at the fire's position burns 3 units per tick instead of 1, so a full 13500 lasts
        // 4500 wet ticks or 13500 dry ones; the floor keeps fuel from going below 0.
        if(fuel > 0) {
            if(f_58857_.m_46758_(m_58899_())) {
                fuel--;
                fuel--;
                fuel--;
            } else {
                fuel--;
            }
            if(fuel < 0) fuel = 0;

        }
        // The count starts on the very tick fuel reaches 0 and is never reset in this method.
        if(fuel == 0) {
            timesincelastfuel++;
        }
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
