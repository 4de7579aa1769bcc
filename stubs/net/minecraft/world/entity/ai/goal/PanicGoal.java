// Stand-in for net.minecraft.world.entity.ai.goal.PanicGoal (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

import java.util.EnumSet;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Unlike Minecraft, freezing does not count, and no nearby water is sought.
        return mob.m_21188_() != null || mob.m_6060_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(mob.m_20185_() + mob.m_217043_().m_188503_(11) - 5, mob.m_20186_() + mob.m_217043_().m_188503_(9) - 4, mob.m_20189_() + mob.m_217043_().m_188503_(11) - 5, speedModifier);
    }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
}
