// Stand-in for net.minecraft.world.level.block.RenderShape (Minecraft 1.19.2).
package net.minecraft.world.level.block;

/**
 * Only MODEL exists here; Minecraft also has INVISIBLE and ENTITYBLOCK_ANIMATED.
 */
public enum RenderShape {
    MODEL
}
