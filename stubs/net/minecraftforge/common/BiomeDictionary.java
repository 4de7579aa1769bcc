// Stand-in for net.minecraftforge.common.BiomeDictionary (Forge 40).
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
    private static final Map<ResourceKey<Biome>, Set<Type>> TYPES = new HashMap<>();

    public static void addTypes(ResourceKey<Biome> biome, Type... types) {
        TYPES.computeIfAbsent(biome, k -> new HashSet<>()).addAll(Set.of(types));
    }

    public static Set<Type> getTypes(ResourceKey<Biome> biome) {
        return Set.copyOf(TYPES.getOrDefault(biome, Set.of()));
    }

    public record Type(String name) {
    }
}
