// Stand-in for net.minecraftforge.network.PacketDistributor (Forge 43).
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) {
        this.direction = direction;
    }

    /** The host is one client in the same JVM, so the target is not kept. */
    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(direction);
    }

    public record PacketTarget(NetworkDirection direction) {
    }
}
