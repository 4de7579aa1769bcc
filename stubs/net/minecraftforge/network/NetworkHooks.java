// Stand-in for net.minecraftforge.network.NetworkHooks (Forge 43).
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    private static int nextContainerId;

    /** Opens the menu on the server player; no screen is shown. */
    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        nextContainerId = nextContainerId % 100 + 1;
        player.f_36096_ = provider.m_7208_(nextContainerId, player.m_150109_(), player);
    }

    /**
     * The position is dropped; Forge sends it as extra data.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider);
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    /** The spawn message of an entity; messages are handed over in the same JVM. */
    public record SpawnEntity(Entity entity) implements Packet<ClientGamePacketListener> {
    }
}
