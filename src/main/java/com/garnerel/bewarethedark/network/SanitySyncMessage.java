/*
 * encode writes sanity with writeInt, and the FriendlyByteBuf constructor reads it back with
 * readInt, so the two must change together. handle then stores the value on the client.
 */
package com.garnerel.bewarethedark.network;

import com.garnerel.bewarethedark.client.ClientSanityData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the player's sanity, which the client keeps in ClientSanityData.
 */
public class SanitySyncMessage {
    private final int sanity;

    public SanitySyncMessage(int sanity) {
        this.sanity = sanity;
    }

    public SanitySyncMessage(FriendlyByteBuf buf) {
        this.sanity = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(this.sanity);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // enqueueWork moves the store off the network thread onto the main thread;
        // setPacketHandled marks the packet as dealt with.
        context.enqueueWork(() -> ClientSanityData.set(this.sanity));
        context.setPacketHandled(true);
    }
}
