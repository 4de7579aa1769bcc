/*
 * Keeps one BackpackData per backpack id in a map, which get() loads from the saved file or starts
 * empty. Saving writes each store as a tag under its id's string, the same shape load reads back.
 */
package com.garnerel.bewarethedark.util.backpack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Every backpack's contents, saved with the world in the overworld's data storage.
 */
public class BackpackManager extends SavedData {
    private static final String NAME = "bewarethedark_backpacks";
    private final Map<UUID, BackpackData> backpacks = new HashMap<>();

    /**
     * Server side only: the running server's overworld holds the one instance.
     */
    public static BackpackManager get() {
        // load reads an existing saved file, and the no-argument constructor starts a fresh, empty
        // manager.
        return ServerLifecycleHooks.getCurrentServer().m_129783_().m_8895_()
                .m_164861_(BackpackManager::load, BackpackManager::new, NAME);
    }

    public BackpackData getOrCreateBackpack(UUID uuid) {
        return backpacks.computeIfAbsent(uuid, id -> new BackpackData());
    }

    private static BackpackManager load(CompoundTag tag) {
        BackpackManager manager = new BackpackManager();
        for (String key : tag.m_128431_()) {
            BackpackData data = new BackpackData();
            data.getHandler().deserializeNBT(tag.m_128469_(key));
            // Every top-level key must be a UUID string, because UUID.fromString throws on any
            // other key.
            manager.backpacks.put(UUID.fromString(key), data);
        }
        return manager;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        backpacks.forEach((uuid, data) -> tag.m_128365_(uuid.toString(), data.getHandler().serializeNBT()));
        return tag;
    }
}
