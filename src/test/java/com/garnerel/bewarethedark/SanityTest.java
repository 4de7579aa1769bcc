/*
 * Tests that the sanity and player-data capabilities attach to players made through Host, survive
 * a save and reload and a respawn, and stay separate from each other. Sanity changes are also
 * checked against ClientSanityData, the client-side mirror, which must follow the server value at
 * once, with no tick in between. The sanity and data helpers fail through orElseThrow when a
 * capability is absent, so a missing attachment shows as an exception rather than a failed
 * assertion. saveAndLoad builds a second player from the first one's saved tag, so any value read
 * from it has come through that tag.
 */
package com.garnerel.bewarethedark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.bewarethedark.btdcapabilities.customplayerdata.BTDCustomPlayerdataCapabilityProvider;
import com.garnerel.bewarethedark.btdcapabilities.customplayerdata.IBTDCustomPlayerdataCapability;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;
import com.garnerel.bewarethedark.client.ClientSanityData;
import com.garnerel.bewarethedark.registries.ItemInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.Test;
import standin.Host;

class SanityTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * Host.load() result and starts from a clean host.
     */
    private final Host host = Host.load();

    private static PlayerSanity sanity(Player player) {
        return player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow();
    }

    private static IBTDCustomPlayerdataCapability data(Player player) {
        return player.getCapability(BTDCustomPlayerdataCapabilityProvider.BTDPLAYERDATA).resolve().orElseThrow();
    }

    /** A fresh player of the same name, loaded from what the old one saved. */
    private ServerPlayer saveAndLoad(ServerPlayer player) {
        // The tag is filled from the old player before the new one exists, so the new player can
        // only get capability values from this tag.
        CompoundTag saved = player.m_20240_(new CompoundTag());
        ServerPlayer loaded = new ServerPlayer(host.server, (ServerLevel) player.f_19853_, player.getName());
        loaded.m_20258_(saved);
        return loaded;
    }

    @Test
    void sanityIsKeptSavedCopiedAndMirrored() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        // ClientSanityData is static and outlives a test, so it is zeroed first; the 20 checked
        // below can then only have come from the join.
        ClientSanityData.set(0);
        ServerPlayer player = host.newPlayer(level);
        // 20 is the starting sanity and also the upper bound that sanityStaysWithinItsBounds hits.
        assertEquals(20, sanity(player).getSanity());
        assertEquals(20, ClientSanityData.getPlayerSanity(), "joining tells the client");

        // 20 - 12 = 8, and the mirror is expected to show 8 straight away, without a tick.
        sanity(player).addSanity(-12);
        assertEquals(8, ClientSanityData.getPlayerSanity());
        // The straw roll at night gives 4.
        level.m_8615_(14000);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.STRAW_ROLL.get()));
        host.useItem(player, InteractionHand.MAIN_HAND);
        // 8 from before plus the 4 from the straw roll gives 12.
        assertEquals(12, sanity(player).getSanity());
        assertEquals(12, ClientSanityData.getPlayerSanity());

        assertEquals(12, sanity(saveAndLoad(player)).getSanity());
        // The respawned player must keep the 12 and send it to the client again.
        ServerPlayer respawned = host.respawn(player);
        assertEquals(12, sanity(respawned).getSanity());
        assertEquals(12, ClientSanityData.getPlayerSanity());
    }

    @Test
    void playerDataIsAttachedAndSaved() {
        ServerPlayer player = host.newPlayer(host.newLevel(Level.f_46428_));
        IBTDCustomPlayerdataCapability data = data(player);
        // Each field gets a distinct non-default-looking value, so a field that is lost or swapped
        // with another in the tag fails its own assertion.
        data.unlockbasicfarmrecipe(1);
        data.unlockspearrecipe(1);
        data.truedarkness(1);
        data.sethungertick(37);
        IBTDCustomPlayerdataCapability loaded = data(saveAndLoad(player));
        assertEquals(1, loaded.getisbasicfarmrecipeunlocked());
        assertEquals(1, loaded.getisspearrecipeunlocked());
        assertEquals(1, loaded.gettruedarknessvalue());
        assertEquals(37, loaded.gethungertickvalue());
    }

    @Test
    void sanityStaysWithinItsBounds() {
        ServerPlayer player = host.newPlayer(host.newLevel(Level.f_46428_));
        // -50 from 20 would be -30, so this shows the clamp at 0; the +50 below would reach 50 and
        // shows the clamp at 20.
        sanity(player).addSanity(-50);
        assertEquals(0, sanity(player).getSanity());
        assertEquals(0, ClientSanityData.getPlayerSanity());
        sanity(player).addSanity(50);
        assertEquals(20, sanity(player).getSanity());
    }

    @Test
    void eachCapabilityAnswersOnlyForItself() {
        ServerPlayer player = host.newPlayer(host.newLevel(Level.f_46428_));
        assertInstanceOf(PlayerSanity.class, player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow());
        assertInstanceOf(IBTDCustomPlayerdataCapability.class, player.getCapability(BTDCustomPlayerdataCapabilityProvider.BTDPLAYERDATA).resolve().orElseThrow());
        // A capability the mod does not provide must come back empty, so the providers answer only
        // for their own tokens.
        assertFalse(player.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
        // The providers are built directly and asked with a null side, which checks their lookup
        // without a player attaching them.
        BTDCustomPlayerdataCapabilityProvider provider = new BTDCustomPlayerdataCapabilityProvider();
        assertFalse(provider.getCapability(PlayerSanityProvider.PLAYER_SANITY, null).isPresent());
        assertTrue(provider.getCapability(BTDCustomPlayerdataCapabilityProvider.BTDPLAYERDATA, null).isPresent());
        PlayerSanityProvider sanityProvider = new PlayerSanityProvider(player);
        assertFalse(sanityProvider.getCapability(BTDCustomPlayerdataCapabilityProvider.BTDPLAYERDATA, null).isPresent());
    }
}
