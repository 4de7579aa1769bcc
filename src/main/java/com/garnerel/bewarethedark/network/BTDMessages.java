/*
 * register creates the mod's SimpleChannel, and sendToPlayer sends any message over it to one
 * player. INSTANCE is null until register runs, so a send before that throws a
 * NullPointerException.
 */
package com.garnerel.bewarethedark.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. Both sides must run the same protocol version.
 */
public class BTDMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // The version supplier and both accept predicates use the same string, so a peer is
        // accepted only if it reports exactly "1".
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("bewarethedark", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Discriminator 0 belongs to SanitySyncMessage, and this message may travel only from
        // server to client; a new message type needs another index.
        INSTANCE.registerMessage(0, SanitySyncMessage.class, SanitySyncMessage::encode, SanitySyncMessage::new,
                SanitySyncMessage::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
