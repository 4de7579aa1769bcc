// Stand-in for com.mojang.serialization.Codec (Mojang DataFixerUpper).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /** Reads a value from JSON data; only the codecs the host reads data with can. */
    default A parse(JsonElement json) {
        throw new UnsupportedOperationException("The stand-in does not read data with " + this);
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
