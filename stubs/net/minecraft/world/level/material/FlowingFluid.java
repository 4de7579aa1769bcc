// Stand-in for net.minecraft.world.level.material.FlowingFluid (Minecraft 1.19.2).
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    FlowingFluid(int tickDelay, Supplier<BlockState> legacyBlock) {
        super(tickDelay, legacyBlock);
    }

    /** The source state; the stand-in keeps no falling flag on fluid states. */
    public FluidState m_76068_(boolean falling) {
        return defaultFluidState();
    }
}
