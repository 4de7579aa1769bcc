// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

/**
 * Grows a straight trunk here; the game's forking trunk branches sideways.
 */
public class ForkingTrunkPlacer extends TrunkPlacer {
    public ForkingTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }
}
