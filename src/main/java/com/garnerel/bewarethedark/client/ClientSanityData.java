package com.garnerel.bewarethedark.client;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;

/**
 * The local player's sanity as the server last sent it; full until the first message arrives.
 */
public class ClientSanityData {
    /**
     * Starts full, so nothing reads the client as insane before the first sync arrives.
     */
    private static int playerSanity = PlayerSanity.MAX_SANITY;

    /**
     * Stores the value exactly as sent, with no clamping.
     */
    public static void set(int sanity) {
        playerSanity = sanity;
    }

    public static int getPlayerSanity() {
        return playerSanity;
    }
}
