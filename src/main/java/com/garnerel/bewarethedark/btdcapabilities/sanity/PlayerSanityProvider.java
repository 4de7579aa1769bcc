/*
 * Forge capability provider that owns one PlayerSanity per player. getCapability hands out one
 * lazily wrapped reference to it, and serializeNBT/deserializeNBT round-trip it through a compound
 * tag under the key that PlayerSanity writes.
 */
package com.garnerel.bewarethedark.btdcapabilities.sanity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds one player's sanity and answers only for PLAYER_SANITY. It is saved with the player.
 */
public class PlayerSanityProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * The capability instance is looked up from the generic type captured by the anonymous token
     * subclass.
     */
    public static final Capability<PlayerSanity> PLAYER_SANITY = CapabilityManager.get(new CapabilityToken<>() {});

    private final PlayerSanity sanity;
    /**
     * Built once, so every caller gets the same LazyOptional, and its supplier always returns the
     * one sanity object.
     */
    private final LazyOptional<PlayerSanity> optional;

    public PlayerSanityProvider(Player player) {
        this.sanity = new PlayerSanity(player);
        this.optional = LazyOptional.of(() -> this.sanity);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // orEmpty returns the stored optional only when cap is PLAYER_SANITY and an empty one
        // otherwise. side is ignored.
        return PLAYER_SANITY.orEmpty(cap, this.optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // A new tag is made on each save, so nothing from an earlier save carries over.
        this.sanity.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads straight into the existing object, so holders of the optional see the restored
        // value.
        this.sanity.loadNBTData(nbt);
    }
}
