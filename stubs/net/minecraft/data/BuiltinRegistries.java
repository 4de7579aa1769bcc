// Stand-in for net.minecraft.data.BuiltinRegistries (Minecraft 1.19.2).
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BuiltinRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = Registry.of(ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_feature")));
}
