// Stand-in for net.minecraft.world.level.biome.Biome (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import com.google.gson.JsonElement;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Biome {
    /** Reads "#namespace:tag" (the biomes in the tag) or "namespace:id" (that biome). */
    public static final Codec<HolderSet<Biome>> f_47432_ = new Codec<>() {
        @Override
        public HolderSet<Biome> parse(JsonElement json) {
            // Only one string is read; the game's codec also takes a list of ids.
            String name = json.getAsString();
            if (name.startsWith("#")) {
                TagKey<Biome> tag = TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(name.substring(1)));
                return holder -> holder.m_203656_(tag);
            }
            ResourceKey<Biome> key = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation(name));
            return holder -> holder.m_203565_(key);
        }
    };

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

    /**
     * The game's Biome of this release has no category enum; kinds there come from biome tags.
     */
    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER,
        SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN
    }
}
