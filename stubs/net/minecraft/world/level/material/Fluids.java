// Stand-in for net.minecraft.world.level.material.Fluids (Minecraft 1.19.2).
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;

/** Vanilla fluids the mod names, registered under minecraft: ids. */
public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(0, () -> Blocks.f_50016_.m_49966_()));
    /**
     * One fluid serves as water here; the game registers source and flowing water as separate
     * fluids.
     */
    public static final FlowingFluid f_76193_ = register("water", new FlowingFluid(5, () -> Blocks.WATER.m_49966_()));

    private static <T extends Fluid> T register(String id, T fluid) {
        Registry.of(FluidTags.FLUID_REGISTRY).register(new ResourceLocation("minecraft", id), fluid);
        return fluid;
    }
}
