// Stand-in for net.minecraft.world.entity.ai.util.AirAndWaterRandomPos (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public class AirAndWaterRandomPos {
    @Nullable
    public static Vec3 m_148357_(PathfinderMob mob, int horizontal, int vertical, int yOffset, double dirX, double dirZ, double angle) {
        // Rejects water, which Minecraft's version accepts.
        return RandomPos.pick(mob, horizontal, vertical, yOffset, dirX, dirZ, angle);
    }
}
