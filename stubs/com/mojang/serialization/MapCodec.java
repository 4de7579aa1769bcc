// Stand-in for com.mojang.serialization.MapCodec (Mojang DataFixerUpper).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    /**
     * The getter is dropped here, so nothing can encode, unlike DataFixerUpper's MapCodec, which
     * keeps it.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(name, codec);
    }
}
