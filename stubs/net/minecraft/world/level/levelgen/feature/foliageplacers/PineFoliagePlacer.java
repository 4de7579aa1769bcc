// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.PineFoliagePlacer (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * The game's pine narrows toward its top; here all layers share one radius.
 */
public class PineFoliagePlacer extends FoliagePlacer {
    private final IntProvider height;

    public PineFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected int foliageHeight(RandomSource random, int treeHeight) {
        return height.m_214085_(random);
    }
}
