// Stand-in for net.minecraft.world.phys.BlockHitResult (Minecraft 1.19.2).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * The location and inside arguments are dropped here, unlike the game, which keeps both.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }

    @Override
    public Type m_6662_() {
        return Type.BLOCK;
    }
}
