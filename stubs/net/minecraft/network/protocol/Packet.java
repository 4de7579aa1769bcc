// Stand-in for net.minecraft.network.protocol.Packet (Minecraft 1.19.2).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
