/*
 * Sets a blue mushroom spawner block at blockpos.m_7495_(), but only when a block state drawn from
 * the configuration passes its m_60710_ check at the feature's origin.
 */
package com.garnerel.bewarethedark.world.feature;

import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class BlueMushroomFeature extends Feature<SimpleBlockConfiguration> {
    public BlueMushroomFeature(Codec<SimpleBlockConfiguration> cfgFactory) {
        super(cfgFactory);
    }

    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        SimpleBlockConfiguration blockconfiguration = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        RandomSource rand = context.m_225041_();
        BlockPos blockpos = context.m_159777_();
        // This state is used only for the check below; the block actually written to the level is
        // the spawner, never this state.
        BlockState blockstate = blockconfiguration.f_68069_().m_213972_(rand, blockpos);
        if (blockstate.m_60710_(level, blockpos)){

            // Placement is skipped whenever m_188503_(10) yields 0, yet true is still returned
            // then, so success does not guarantee a block was set.
            if (rand.m_188503_(10) != 0) {
                level.m_7731_(blockpos.m_7495_(), SpecialBlockInit.BLUE_MUSHROOM_SPAWNER.get().m_49966_(), 2);
            }

            return true;
        }

        else
        {
            return false;
        }
    }
}
