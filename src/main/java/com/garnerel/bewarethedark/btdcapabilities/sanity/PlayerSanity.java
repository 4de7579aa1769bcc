package com.garnerel.bewarethedark.btdcapabilities.sanity;

import com.garnerel.bewarethedark.client.ClientSanityData;
import com.garnerel.bewarethedark.network.BTDMessages;
import com.garnerel.bewarethedark.network.SanitySyncMessage;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * A player's sanity: a whole number from 0 (insane) to 20 (sane), full at start. Each change on the
 * server is sent to that player's client, where ClientSanityData mirrors it.
 */
public class PlayerSanity {
    public static final int MIN_SANITY = 0;
    public static final int MAX_SANITY = 20;

    private final Player player;
    /**
     * New players start full; loadNBTData replaces this value for players that were saved.
     */
    private int sanity = MAX_SANITY;

    public PlayerSanity(Player player) {
        this.player = player;
    }

    public int getSanity() {
        return this.sanity;
    }

    /**
     * The sanity that rules at a position: on the server the nearest player's (full when the level
     * has no player), on the client the local player's as ClientSanityData mirrors it.
     */
    public static int getNearestSanity(LevelAccessor level, BlockPos pos) {
        if (level.m_5776_()) {
            return ClientSanityData.getPlayerSanity();
        }
        // Measured from the block's centre, hence the 0.5 offsets.
        Player nearest = level.m_45924_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, -1.0D, false);
        // A player without the capability also counts as full.
        return nearest == null ? MAX_SANITY : nearest.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().map(PlayerSanity::getSanity).orElse(MAX_SANITY);
    }

    public void addSanity(int add) {
        int before = this.sanity;
        // The value is clamped: 18 + 5 gives 20 and 3 - 10 gives 0. A message goes out only when
        // the value really changed, so a clamped no-op sends nothing.
        this.sanity = Mth.m_14045_(this.sanity + add, MIN_SANITY, MAX_SANITY);
        if (this.sanity != before && this.player instanceof ServerPlayer serverPlayer) {
            BTDMessages.sendToPlayer(new SanitySyncMessage(this.sanity), serverPlayer);
        }
    }

    /**
     * This copies without syncing; the client hears the value when the new player joins a level.
     */
    public void copyFrom(PlayerSanity source) {
        this.sanity = source.sanity;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_("sanity", this.sanity);
    }

    /**
     * Not clamped, so a stored value outside 0 to 20 stays until the next addSanity.
     */
    public void loadNBTData(CompoundTag nbt) {
        this.sanity = nbt.m_128451_("sanity");
    }
}
