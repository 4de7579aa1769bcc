// Stand-in for net.minecraft.world.level.levelgen.placement.InSquarePlacement (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.placement;

/**
 * Moves nothing here; the game's spreads x and z within the chunk.
 */
public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
        super("in_square", null);
    }

    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
