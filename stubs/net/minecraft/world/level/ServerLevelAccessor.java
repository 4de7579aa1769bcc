// Stand-in for net.minecraft.world.level.ServerLevelAccessor (Minecraft 1.19.2).
package net.minecraft.world.level;

/**
 * Empty here; the game's interface also gives its server level.
 */
public interface ServerLevelAccessor extends LevelAccessor {
}
