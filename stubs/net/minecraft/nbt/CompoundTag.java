// Stand-in for net.minecraft.nbt.CompoundTag (Minecraft 1.19.2).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, unlike the game's compound tag, whose hash map gives keys and printed
     * text no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** A plain value (number, text or UUID) under its NBT type id. */
    private record Value(Object value, byte id) implements Tag {
        @Override
        public byte m_7060_() {
            return id;
        }

        @Override
        public Tag m_6426_() {
            return this;
        }
    }

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    @Nullable
    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, new Value(value, (byte) 1));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new Value(value, (byte) 3));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new Value(value, (byte) 8));
    }

    /**
     * Stores the UUID object, where the game writes an int array; only UUIDs put here read back
     * below.
     */
    public void m_128362_(String key, UUID value) {
        tags.put(key, new Value(value, (byte) 11));
    }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof Number n ? n : 0;
    }

    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof String s ? s : "";
    }

    public UUID m_128342_(String key) {
        if (tags.get(key) instanceof Value v && v.value instanceof UUID u) {
            return u;
        }
        throw new IllegalArgumentException("No UUID under " + key);
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == elementType)) {
            return l;
        }
        return new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints the map's form, not the game's SNBT.
        return tags.toString();
    }
}
