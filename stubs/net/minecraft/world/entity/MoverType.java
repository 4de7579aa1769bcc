// Stand-in for net.minecraft.world.entity.MoverType (Minecraft 1.19.2).
package net.minecraft.world.entity;

public enum MoverType {
    /**
     * Only one constant, unlike Minecraft, which has more mover types.
     */
    SELF
}
