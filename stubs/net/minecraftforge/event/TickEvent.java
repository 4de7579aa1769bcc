// Stand-in for net.minecraftforge.event.TickEvent (Forge 43).
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final TickEvent.Type type;
    public final TickEvent.Phase phase;

    public TickEvent(TickEvent.Type type, TickEvent.Phase phase) {
        this.type = type;
        this.phase = phase;
    }

    /**
     * Forge also has level, server and render ticks and a logical side field; absent here.
     */
    public enum Type {
        PLAYER,
        CLIENT
    }

    public enum Phase {
        START,
        END
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(TickEvent.Phase phase, Player player) {
            super(TickEvent.Type.PLAYER, phase);
            this.player = player;
        }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(TickEvent.Phase phase) {
            super(TickEvent.Type.CLIENT, phase);
        }
    }
}
