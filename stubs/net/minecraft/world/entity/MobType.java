// Stand-in for net.minecraft.world.entity.MobType (Minecraft 1.19.2).
package net.minecraft.world.entity;

public class MobType {
    /**
     * Only two instances, unlike Minecraft, which defines five.
     */
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21642_ = new MobType();
}
