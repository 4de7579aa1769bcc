package com.garnerel.bewarethedark.util.backpack;

/**
 * One backpack's store, kept by BackpackManager under the backpack stack's "UUID".
 */
public class BackpackData {
    /**
     * 24 slots, the size MenuInit's backpack factory builds on the client.
     */
    private final BackpackItemHandler handler = new BackpackItemHandler(24);

    public BackpackItemHandler getHandler() {
        return handler;
    }
}
