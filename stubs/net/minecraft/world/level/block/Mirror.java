// Stand-in for net.minecraft.world.level.block.Mirror (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        boolean flipsIt = switch (this) {
            case LEFT_RIGHT -> direction == Direction.NORTH || direction == Direction.SOUTH;
            case FRONT_BACK -> direction == Direction.EAST || direction == Direction.WEST;
            default -> false;
        };
        return flipsIt ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
