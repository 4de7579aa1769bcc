// Stand-in for net.minecraft.world.level.biome.Biome (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;

public class Biome {
    public static final Codec<HolderSet<Biome>> f_47432_ = new Codec<>() {};

    private final BiomeCategory category;
    private final float temperature;

    public Biome(BiomeCategory category, float temperature) {
        this.category = category;
        this.temperature = temperature;
    }

    public float m_47554_() {
        return temperature;
    }

    public BiomeCategory getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "Biome{" + category + ", " + temperature + "}";
    }

    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER,
        SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN
    }
}
