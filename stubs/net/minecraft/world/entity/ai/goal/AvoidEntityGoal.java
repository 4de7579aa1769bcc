// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

import javax.annotation.Nullable;
import java.util.EnumSet;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    protected final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    @Nullable
    protected T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        toAvoid = nearest(mob, avoidClass, maxDist);
        return toAvoid != null;
    }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

    @Override
    public void m_8056_() {
        double dx = mob.m_20185_() - toAvoid.m_20185_();
        double dz = mob.m_20189_() - toAvoid.m_20189_();
        double len = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
        // Heads straight away for maxDist blocks, with none of Minecraft's random position search
        // or path check.
        mob.m_21573_().m_26519_(mob.m_20185_() + dx / len * maxDist, mob.m_20186_(), mob.m_20189_() + dz / len * maxDist, walkSpeedModifier);
    }

    @Override
    public void m_8041_() { toAvoid = null; }

    @Override
    public void m_8037_() {
        // Never drops back to walking speed beyond seven blocks, as Minecraft's version does.
        if (toAvoid != null && mob.m_20280_(toAvoid) < 49.0D) mob.m_21573_().setSpeedModifier(sprintSpeedModifier);
    }
}
