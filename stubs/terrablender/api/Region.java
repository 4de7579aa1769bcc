// Stand-in for terrablender.api.Region (TerraBlender).
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    /** Each vanilla biome replacement asked for when the region was last asked for its biomes: (vanilla, replacement). */
    public final List<Pair<ResourceKey<Biome>, ResourceKey<Biome>>> replacements = new ArrayList<>();

    /**
     * The weight is ignored in this stub, unlike TerraBlender's Region, which keeps it for
     * getWeight.
     */
    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
    }

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
    }

    /** The vanilla overworld's own points are not rebuilt: the builder records the replacements asked for. */
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        onModify.accept(new ModifiedVanillaOverworldBuilder(replacements));
    }

    public ResourceLocation getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }
}
