// Stand-in for net.minecraft.world.level.material.FluidState (Minecraft 1.19.2).
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds only its fluid, without the level and falling properties of the game's state.
 */
public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        Holder.Reference<Fluid> holder = Registry.of(FluidTags.FLUID_REGISTRY).holderOf(type);
        return holder != null && holder.m_203656_(tag);
    }

    public BlockState createLegacyBlock() {
        return type.legacyBlock();
    }
}
