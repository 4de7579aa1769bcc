// Stand-in for net.minecraft.core.Holder (Minecraft 1.19.2).
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> extends Supplier<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    @Override
    default T get() {
        return m_203334_();
    }

    default boolean m_203565_(ResourceKey<T> key) {
        return m_203543_().map(key::equals).orElse(false);
    }

    boolean m_203656_(TagKey<T> tag);

    static <T> Holder<T> m_205709_(T value) {
        return new Reference<>(null, value);
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        /** The tags this entry is in, bound by the host from the tag data. */
        public final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        void bind(T value) {
            this.value = value;
        }

        @Override
        public T m_203334_() {
            // An unbound entry gives null here; Minecraft's Reference throws
            // IllegalStateException.
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key);
        }

        @Override
        public boolean m_203656_(TagKey<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public String toString() {
            return "Holder[" + key + " = " + value + "]";
        }
    }
}
