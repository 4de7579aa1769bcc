// Stand-in for com.mojang.serialization.Codec (Mojang DataFixerUpper).
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
