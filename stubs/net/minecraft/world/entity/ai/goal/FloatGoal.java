// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

import java.util.EnumSet;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() { return mob.m_20072_(); }

    @Override
    public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        // Pushes upward every tick, where Minecraft instead jumps with an 80% chance.
        mob.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
    }
}
