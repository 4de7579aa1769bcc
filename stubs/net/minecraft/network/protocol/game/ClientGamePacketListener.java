// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft 1.19.2).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
