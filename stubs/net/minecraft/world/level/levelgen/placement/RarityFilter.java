// Stand-in for net.minecraft.world.level.levelgen.placement.RarityFilter (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.placement;

/**
 * Drops nothing here; the game's keeps about one position in chance.
 */
public class RarityFilter extends PlacementModifier {
    private RarityFilter(int chance) {
        super("rarity_filter", chance);
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
