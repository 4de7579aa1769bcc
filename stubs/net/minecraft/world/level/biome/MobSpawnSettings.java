// Stand-in for net.minecraft.world.level.biome.MobSpawnSettings (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public static class SpawnerData {
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        @Override
        public String toString() {
            return type + "*(" + minCount + "-" + maxCount + "):" + weight;
        }
    }

    public static class Builder {
        protected final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
    }
}
