// Stand-in for net.minecraft.world.level.levelgen.feature.blockplacers.BlockPlacer (Minecraft 1.17).
package net.minecraft.world.level.levelgen.feature.blockplacers;

public abstract class BlockPlacer {
}
