// Stand-in for net.minecraftforge.eventbus.api.EventPriority (Forge 43).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    /**
     * Forge also has HIGHEST, LOW and LOWEST; only two here.
     */
    HIGH, NORMAL
}
