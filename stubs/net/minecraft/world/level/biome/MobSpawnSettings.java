// Stand-in for net.minecraft.world.level.biome.MobSpawnSettings (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }

    public static class Builder {
        protected final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
    }
}
