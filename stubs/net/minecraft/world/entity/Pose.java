// Stand-in for net.minecraft.world.entity.Pose (Minecraft 1.19.2).
package net.minecraft.world.entity;

public enum Pose {
    /**
     * Only one pose, unlike Minecraft, which has many.
     */
    STANDING
}
