// Stand-in for net.minecraft.world.level.levelgen.Heightmap (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    /**
     * Ordinals differ from Minecraft's, which lists more types.
     */
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING
    }
}
