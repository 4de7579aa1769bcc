// Stand-in for net.minecraft.world.level.block.SimpleWaterloggedBlock (Minecraft 1.19.2).
package net.minecraft.world.level.block;

/**
 * Lacks the default fluid placing and pickup methods of Minecraft's interface.
 */
public interface SimpleWaterloggedBlock {
}
