// Stand-in for net.minecraft.world.level.block.Fallable (Minecraft 1.19.2).
package net.minecraft.world.level.block;

/**
 * Empty here; the game's interface has default landing and broken-after-fall hooks.
 */
public interface Fallable {
}
