/*
 * Sets a green mushroom spawner block at blockpos.m_7495_() when a block state drawn from the
 * configuration passes its m_60710_ check at the origin, and returns false with no change
 * otherwise.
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

public class GreenMushroomFeature extends Feature<SimpleBlockConfiguration> {
    public GreenMushroomFeature(Codec<SimpleBlockConfiguration> cfgFactory) {
        super(cfgFactory);
    }

    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        SimpleBlockConfiguration blockconfiguration = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        RandomSource rand = context.m_225041_();
        BlockPos blockpos = context.m_159777_();
        // Drawn with the same RandomSource that later decides placement, so the two draws come one
        // after the other from a single stream.
        BlockState blockstate = blockconfiguration.f_68069_().m_213972_(rand, blockpos);
        if (blockstate.m_60710_(level, blockpos)){

            // The spawner is written unless m_188503_(10) gives 0; that case still returns true,
            // so the caller cannot tell a skipped placement from a real one.
            if (rand.m_188503_(10) != 0) {
                level.m_7731_(blockpos.m_7495_(), SpecialBlockInit.GREEN_MUSHROOM_SPAWNER.get().m_49966_(), 2);
            }

            return true;
        }

        else
        {
            return false;
        }
    }
}
