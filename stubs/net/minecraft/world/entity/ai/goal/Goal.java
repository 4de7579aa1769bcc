// Stand-in for net.minecraft.world.entity.ai.goal.Goal (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import javax.annotation.Nullable;
import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() { }

    public void m_8041_() { }

    public boolean m_183429_() { return false; }

    public void m_8037_() { }

    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> m_7684_() { return flags; }

    protected int m_183277_(int ticks) {
        return m_183429_() ? ticks : m_186073_(ticks);
    }

    protected static int m_186073_(int ticks) {
        return (ticks + 1) / 2;
    }

    /**
     * Absent from Minecraft's Goal: it picks the closest living match by distance alone, with no
     * sight check, and on equal distance the later one wins.
     */
    @Nullable
    protected static <T extends LivingEntity> T nearest(Entity from, Class<T> type, double range) {
        T best = null;
        double bestDist = range * range;
        for (T candidate : from.f_19853_.m_45976_(type, from.m_20191_().m_82400_(range))) {
            if (candidate == from || !candidate.m_6084_()) continue;
            double dist = from.m_20280_(candidate);
            if (dist <= bestDist) {
                best = candidate;
                bestDist = dist;
            }
        }
        return best;
    }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
