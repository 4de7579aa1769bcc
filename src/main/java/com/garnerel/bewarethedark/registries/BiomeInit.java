package com.garnerel.bewarethedark.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Keys of the mod's biomes. Each biome ships as a JSON file under
 * data/bewarethedark/worldgen/biome/ with the same name. BTDTreeGeneration picks them by words in
 * these names ("creepy", "lumpy", "deciduous", "forest", "marsh"), so keep those words.
 */
public class BiomeInit {

    /**
     * The six keys share registry and namespace; only the path tells them apart.
     */
    public static final ResourceKey<Biome> CREEPY_FOREST = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "creepy_forest"));
    /**
     * lumpy_forest holds both lumpy and forest, so a check for forest alone also matches it, as it
     * does creepy_forest and deciduous_forest.
     */
    public static final ResourceKey<Biome> LUMPY_FOREST = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "lumpy_forest"));
    public static final ResourceKey<Biome> GRAVEYARD = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "graveyard"));
    public static final ResourceKey<Biome> MARSH = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "marsh"));
    public static final ResourceKey<Biome> DECIDUOUS_FOREST = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "deciduous_forest"));
    /**
     * graveyard and rockyland contain none of the words listed above.
     */
    public static final ResourceKey<Biome> ROCKYLAND = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("bewarethedark", "rockyland"));
}
