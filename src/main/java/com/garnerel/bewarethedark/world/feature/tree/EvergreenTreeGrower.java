/*
 * Gives sapling growth a fixed tree to place: the evergreen configured feature held in
 * FeatureInit.
 */
package com.garnerel.bewarethedark.world.feature.tree;

import com.garnerel.bewarethedark.registries.FeatureInit;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class EvergreenTreeGrower extends AbstractTreeGrower {
    /**
     * The random source and flowers flag go unused, so every call yields this one holder.
     */
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return FeatureInit.EVERGREEN;
    }
}
