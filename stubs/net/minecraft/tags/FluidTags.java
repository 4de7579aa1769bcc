// Stand-in for net.minecraft.tags.FluidTags (Minecraft 1.19.2).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final ResourceKey<Registry<Fluid>> FLUID_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("fluid"));
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(FLUID_REGISTRY, new ResourceLocation("water"));
}
