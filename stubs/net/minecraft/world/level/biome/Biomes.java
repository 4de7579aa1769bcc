// Stand-in for net.minecraft.world.level.biome.Biomes (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Vanilla biome keys the mod names; each is registered with its category and base temperature. */
public abstract class Biomes {
    public static final ResourceKey<Biome> f_48202_ = register("plains", Biome.BiomeCategory.PLAINS, 0.8F);
    public static final ResourceKey<Biome> f_48203_ = register("desert", Biome.BiomeCategory.DESERT, 2.0F);
    public static final ResourceKey<Biome> f_48205_ = register("forest", Biome.BiomeCategory.FOREST, 0.7F);
    public static final ResourceKey<Biome> f_48206_ = register("taiga", Biome.BiomeCategory.TAIGA, 0.25F);
    public static final ResourceKey<Biome> f_48207_ = register("swamp", Biome.BiomeCategory.SWAMP, 0.8F);
    public static final ResourceKey<Biome> f_48149_ = register("birch_forest", Biome.BiomeCategory.FOREST, 0.6F);

    /**
     * The game's Biomes only makes keys; building and registering each Biome here, and the holder
     * lookup below, are stub-only.
     */
    private static ResourceKey<Biome> register(String id, Biome.BiomeCategory category, float temperature) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        Registry.of(Registry.f_122885_).register(location, new Biome(category, temperature));
        return ResourceKey.m_135785_(Registry.f_122885_, location);
    }

    /** The registered holder of a biome key. */
    public static Holder<Biome> holder(ResourceKey<Biome> key) {
        return Registry.of(Registry.f_122885_).holder(key.m_135782_());
    }
}
