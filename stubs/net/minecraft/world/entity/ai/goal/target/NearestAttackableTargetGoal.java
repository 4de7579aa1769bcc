// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

import javax.annotation.Nullable;
import java.util.EnumSet;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    @Nullable
    private T found;

    /**
     * mustSee is ignored, and unlike Minecraft no random interval spaces out the searches.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        found = nearest(mob, targetType, mob.getAttributeValue(Attributes.f_22277_));
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        double range = mob.getAttributeValue(Attributes.f_22277_);
        return target != null && target.m_6084_() && mob.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
