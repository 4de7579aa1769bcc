// Stand-in for net.minecraft.world.entity.ai.util.HoverRandomPos (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public class HoverRandomPos {
    @Nullable
    public static Vec3 m_148465_(PathfinderMob mob, int horizontal, int vertical, double dirX, double dirZ, float angle, int maxAboveSolid, int minAboveSolid) {
        Vec3 pos = RandomPos.pick(mob, horizontal, vertical, 0, dirX, dirZ, angle);
        if (pos == null) return null;
        int y = (int) Math.floor(pos.f_82480_);
        for (int below = minAboveSolid; below <= maxAboveSolid; below++) {
            if (!mob.f_19853_.m_8055_(new net.minecraft.core.BlockPos(pos.f_82479_, y - below, pos.f_82481_)).m_60795_()) return pos;
        }
        return null;
    }
}
