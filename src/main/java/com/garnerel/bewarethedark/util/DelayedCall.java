package com.garnerel.bewarethedark.util;

/*
For delaying function calls
 */
public interface DelayedCall {
    /**
     * Implemented by whatever code should run later instead of now.
     */
    void delayedCall();
}
