// Stand-in for net.minecraft.world.entity.ai.util.AirRandomPos (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public class AirRandomPos {
    @Nullable
    public static Vec3 m_148387_(PathfinderMob mob, int horizontal, int vertical, int yOffset, Vec3 towards, double angle) {
        return RandomPos.pick(mob, horizontal, vertical, yOffset, towards.f_82479_ - mob.m_20185_(), towards.f_82481_ - mob.m_20189_(), angle);
    }
}
