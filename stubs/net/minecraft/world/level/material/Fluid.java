// Stand-in for net.minecraft.world.level.material.Fluid (Minecraft 1.19.2).
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
    private final FluidState defaultState;
    private final Supplier<BlockState> legacyBlock;
    private final int tickDelay;

    /**
     * Takes tick delay and block as data; the game's fluids supply them by overriding methods.
     */
    Fluid(int tickDelay, Supplier<BlockState> legacyBlock) {
        this.tickDelay = tickDelay;
        this.legacyBlock = legacyBlock;
        this.defaultState = new FluidState(this);
    }

    public final FluidState defaultFluidState() {
        return defaultState;
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    BlockState legacyBlock() {
        return legacyBlock.get();
    }
}
