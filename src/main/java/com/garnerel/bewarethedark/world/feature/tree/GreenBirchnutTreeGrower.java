/*
 * Gives sapling growth a fixed tree to place: the green birchnut configured feature held in
 * FeatureInit.
 */
package com.garnerel.bewarethedark.world.feature.tree;

import com.garnerel.bewarethedark.registries.FeatureInit;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class GreenBirchnutTreeGrower extends AbstractTreeGrower {
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        // Both arguments are ignored, so there is no random variant or flower-dependent tree;
        // every growth attempt uses this holder.
        return FeatureInit.GREEN_BIRCHNUT;
    }
}
