// Stand-in for net.minecraft.world.level.storage.loot.LootContext (Minecraft 1.19.2).
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

/** Loot tables are not evaluated; the context only carries the queried table id (Forge). */
public class LootContext {
    @Nullable
    private ResourceLocation queriedLootTableId;

    public void setQueriedLootTableId(@Nullable ResourceLocation queriedLootTableId) {
        this.queriedLootTableId = queriedLootTableId;
    }

    @Nullable
    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }
}
