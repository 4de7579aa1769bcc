// Stand-in for net.minecraft.world.item.UseAnim (Minecraft 1.19.2).
package net.minecraft.world.item;

/**
 * Holds only three of vanilla's values; block, bow, spear, crossbow and others are absent.
 */
public enum UseAnim {
    NONE,
    EAT,
    DRINK
}
