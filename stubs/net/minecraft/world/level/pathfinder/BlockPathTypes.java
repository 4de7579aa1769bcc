// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes (Minecraft 1.19.2).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER, WATER_BORDER, FENCE, COCOA, DANGER_FIRE
}
