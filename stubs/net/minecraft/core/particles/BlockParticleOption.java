// Stand-in for net.minecraft.core.particles.BlockParticleOption (Minecraft 1.19.2).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    /**
     * Drops both arguments; Minecraft keeps them.
     */
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
    }
}
