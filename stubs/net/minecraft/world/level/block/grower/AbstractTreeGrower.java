// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower (Minecraft 1.19.2).
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /** Replaces the sapling by the grower's configured feature; puts the sapling back if it does not place. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Flowers are always passed as false here, while Minecraft's grower checks for flowers
        // near the sapling.
        Holder<? extends ConfiguredFeature<?, ?>> holder = m_213888_(random, false);
        if (holder == null) {
            return false;
        }
        level.m_7731_(pos, level.m_6425_(pos).createLegacyBlock(), 4);
        if (holder.m_203334_().place(level, random, pos)) {
            return true;
        }
        level.m_7731_(pos, state, 4);
        return false;
    }
}
