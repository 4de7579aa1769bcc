// Stand-in for net.minecraft.world.level.pathfinder.Path (Minecraft 1.19.2).
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * Holds only its target, without the game's list of nodes.
 */
public class Path {
    private final BlockPos target;

    public Path(BlockPos target) {
        this.target = target;
    }

    public BlockPos m_77406_() { return target; }
}
