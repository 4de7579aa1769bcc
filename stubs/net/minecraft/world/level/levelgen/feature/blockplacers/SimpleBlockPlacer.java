// Stand-in for net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer (Minecraft 1.17).
package net.minecraft.world.level.levelgen.feature.blockplacers;

/**
 * Places nothing here; the 1.17 class sets the state at the position.
 */
public class SimpleBlockPlacer extends BlockPlacer {
    public static final SimpleBlockPlacer f_67529_ = new SimpleBlockPlacer();
}
