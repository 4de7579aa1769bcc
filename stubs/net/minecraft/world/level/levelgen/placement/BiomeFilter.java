// Stand-in for net.minecraft.world.level.levelgen.placement.BiomeFilter (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.placement;

/**
 * Filters nothing here; the game's drops positions whose biome lacks the feature.
 */
public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
        super("biome", null);
    }

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
