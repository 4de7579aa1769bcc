// Stand-in for com.mojang.serialization.codecs.RecordCodecBuilder (Mojang DataFixerUpper).
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** A record codec is kept as its fields (name, codec) and its constructor; nothing is encoded. */
public class RecordCodecBuilder<O, F> {
    public final String name;
    public final Codec<F> codec;

    public RecordCodecBuilder(String name, Codec<F> codec) {
        this.name = name;
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public record RecordCodec<O>(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) implements Codec<O> {
        @Override
        public O parse(JsonElement json) {
            Object[] args = new Object[fields.size()];
            for (int i = 0; i < args.length; i++) {
                // A missing field reaches its codec as null instead of becoming an error result as
                // in DataFixerUpper.
                args[i] = fields.get(i).codec.parse(json.getAsJsonObject().get(fields.get(i).name));
            }
            return constructor.apply(args);
        }
    }

    public static class Instance<O> {
        /**
         * Only a two-field group exists here; DataFixerUpper's Instance has group overloads for up
         * to sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        @SuppressWarnings("unchecked")
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new RecordCodec<>(List.of(f1, f2), args -> constructor.apply((F1) args[0], (F2) args[1]));
        }
    }
}
