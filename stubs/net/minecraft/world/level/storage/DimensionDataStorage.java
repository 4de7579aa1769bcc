// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (Minecraft 1.19.2).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            CompoundTag tag = saved.get(name);
            data = tag != null ? load.apply(tag) : create.get();
            cache.put(name, data);
        }
        return (T) data;
    }

    /** Writes every dirty entry to its tag, as the game does when it saves the world. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                // Tags stay in this map; Minecraft writes a file for each dirty entry.
                saved.put(name, data.m_7176_(new CompoundTag()));
                data.setDirty(false);
            }
        });
    }

    /** Forgets the loaded objects so the next computeIfAbsent reads the saved tags back. */
    public void unload() {
        cache.clear();
    }
}
