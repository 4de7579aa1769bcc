// Stand-in for net.minecraftforge.common.BiomeDictionary (Forge 40).
package net.minecraftforge.common;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
    /** Nothing adds types to a biome (no caller does), so every biome has none. */
    public static Set<Type> getTypes(ResourceKey<Biome> biome) {
        return Set.of();
    }

    public record Type(String name) {
    }
}
