// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    protected FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    protected abstract int foliageHeight(RandomSource random, int treeHeight);

    /**
     * Plain foliage: layers from the offset above the trunk top downwards, each a square of the sampled radius
     * without its corners, set from the provider where there is air.
     */
    public void placeFoliage(WorldGenLevel level, RandomSource random, BlockStateProvider leaves, BlockPos top, int treeHeight) {
        int r = radius.m_214085_(random);
        int highest = offset.m_214085_(random);
        int layers = foliageHeight(random, treeHeight);
        for (int dy = highest; dy > highest - layers; dy--) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Every corner is cut here, whereas Minecraft's blob foliage keeps some
                    // corners at random.
                    if (r > 0 && Math.abs(dx) == r && Math.abs(dz) == r) {
                        continue;
                    }
                    BlockPos at = top.m_7918_(dx, dy, dz);
                    if (level.m_46859_(at)) {
                        level.m_7731_(at, leaves.m_213972_(random, at), 19);
                    }
                }
            }
        }
    }
}
