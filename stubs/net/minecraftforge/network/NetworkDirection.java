// Stand-in for net.minecraftforge.network.NetworkDirection (Forge 43).
package net.minecraftforge.network;

public enum NetworkDirection {
    /**
     * Forge also has PLAY_TO_SERVER and the login directions.
     */
    PLAY_TO_CLIENT
}
