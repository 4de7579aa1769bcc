// Stand-in for net.minecraft.world.level.LevelReader (Minecraft 1.19.2).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    Holder<Biome> m_204166_(BlockPos pos);

    int m_141937_();

    int m_151558_();

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    default boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_();
    }
}
