// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public class SpruceFoliagePlacer extends FoliagePlacer {
    private final IntProvider trunkHeight;

    public SpruceFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider trunkHeight) {
        super(radius, offset);
        this.trunkHeight = trunkHeight;
    }

    /** The tree height less the bare trunk part. */
    @Override
    protected int foliageHeight(RandomSource random, int treeHeight) {
        // The game's spruce keeps at least four layers; this stub needs only one.
        return Math.max(1, treeHeight - trunkHeight.m_214085_(random));
    }
}
