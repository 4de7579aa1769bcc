// Stand-in for net.minecraft.world.level.dimension.LevelStem (Minecraft 1.19.2).
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class LevelStem {
    public static final ResourceKey<LevelStem> f_63971_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
}
