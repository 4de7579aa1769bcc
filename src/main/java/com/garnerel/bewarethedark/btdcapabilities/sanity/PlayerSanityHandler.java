package com.garnerel.bewarethedark.btdcapabilities.sanity;

import com.garnerel.bewarethedark.network.BTDMessages;
import com.garnerel.bewarethedark.network.SanitySyncMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives every player a sanity, carries it over to the respawned player, and tells the client its
 * value when the player joins a level.
 */
@Mod.EventBusSubscriber(modid = "bewarethedark", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerSanityHandler {
    public static final ResourceLocation PLAYER_SANITY_CAP = new ResourceLocation("bewarethedark", "player_sanity");

    /**
     * Client and server players both get a provider, but only server players send sync messages.
     */
    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) {
            // No invalidation listener: the respawn copy below reads the old player's sanity after
            // its capabilities were invalidated and revived.
            event.addCapability(PLAYER_SANITY_CAP, new PlayerSanityProvider(player));
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // The old player's capabilities are already invalidated after a death, so they are brought
        // back just long enough to copy from.
        event.getOriginal().reviveCaps();
        // If either player lacks the capability nothing is copied, and the new player keeps full
        // sanity.
        event.getOriginal().getCapability(PlayerSanityProvider.PLAYER_SANITY).ifPresent(oldSanity ->
                event.getEntity().getCapability(PlayerSanityProvider.PLAYER_SANITY).ifPresent(newSanity -> newSanity.copyFrom(oldSanity)));
        // Invalidated again once the copy is done, so the old player's capabilities end up dead as
        // before.
        event.getOriginal().invalidateCaps();
    }

    /**
     * Runs every time a server player enters a level, so the client's copy is refreshed each time,
     * not only at login.
     */
    @SubscribeEvent
    public static void onPlayerJoinLevel(EntityJoinLevelEvent event) {
        if (!event.getLevel().f_46443_ && event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerSanityProvider.PLAYER_SANITY).ifPresent(sanity ->
                    BTDMessages.sendToPlayer(new SanitySyncMessage(sanity.getSanity()), player));
        }
    }
}
