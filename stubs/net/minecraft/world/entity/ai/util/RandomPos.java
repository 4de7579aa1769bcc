// Stand-in for net.minecraft.world.entity.ai.util.RandomPos (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public class RandomPos {
    /** Up to ten tries at an air block within the ranges, inside the cone of half-angle {@code angle} around (dirX, dirZ) (any direction when the direction is zero). */
    @Nullable
    static Vec3 pick(PathfinderMob mob, int horizontal, int vertical, int yOffset, double dirX, double dirZ, double angle) {
        double base = Math.atan2(dirZ, dirX);
        boolean anyDirection = dirX == 0.0D && dirZ == 0.0D;
        for (int i = 0; i < 10; i++) {
            double a = anyDirection ? mob.m_217043_().m_188500_() * Math.PI * 2.0D : base + (2.0D * mob.m_217043_().m_188500_() - 1.0D) * angle;
            double r = Math.sqrt(mob.m_217043_().m_188500_()) * horizontal;
            int y = mob.m_217043_().m_188503_(2 * vertical + 1) - vertical + yOffset;
            BlockPos pos = new BlockPos(mob.m_20185_() + r * Math.cos(a), mob.m_20186_() + y, mob.m_20189_() + r * Math.sin(a));
            // Takes the first air hit; Minecraft keeps the best-scored try.
            if (mob.f_19853_.m_8055_(pos).m_60795_()) return Vec3.m_82539_(pos);
        }
        return null;
    }
}
