// Stand-in for terrablender.api.ModifiedVanillaOverworldBuilder (TerraBlender).
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

/**
 * Only records replacements; TerraBlender's builder also builds vanilla points.
 */
public class ModifiedVanillaOverworldBuilder {
    private final List<Pair<ResourceKey<Biome>, ResourceKey<Biome>>> replacements;

    ModifiedVanillaOverworldBuilder(List<Pair<ResourceKey<Biome>, ResourceKey<Biome>>> replacements) {
        this.replacements = replacements;
    }

    public void replaceBiome(ResourceKey<Biome> original, ResourceKey<Biome> replacement) {
        replacements.add(Pair.of(original, replacement));
    }
}
