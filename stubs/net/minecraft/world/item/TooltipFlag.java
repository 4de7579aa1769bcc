// Stand-in for net.minecraft.world.item.TooltipFlag (Minecraft 1.19.2).
package net.minecraft.world.item;

/**
 * Empty, unlike vanilla, which has an advanced-tooltip query.
 */
public interface TooltipFlag {
}
