// Stand-in for net.minecraft.world.entity.Mob (Minecraft 1.19.2).
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import javax.annotation.Nullable;

public abstract class Mob extends LivingEntity {
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_;
    public final GoalSelector f_21346_;
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    protected void m_8099_() { }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    /**
     * Empty here; the game stores this malus for path finding.
     */
    public void m_21441_(BlockPathTypes type, float malus) { }

    public LookControl m_21563_() { return f_21365_; }

    public MoveControl m_21566_() { return f_21342_; }

    public PathNavigation m_21573_() { return f_21344_; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    public boolean m_21536_() { return false; }

    /**
     * Ticks goals on even own ticks, not server time plus id, and never ticks the look control as
     * the game does.
     */
    @Override
    protected void m_6140_() {
        boolean evaluate = f_19797_ % 2 == 0 || f_19797_ <= 1;
        if (evaluate) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        } else {
            f_21346_.m_186081_(false);
            f_21345_.m_186081_(false);
        }
        f_21344_.m_7638_();
        m_8024_();
        f_21342_.m_8126_();
    }

    protected void m_8024_() { }

    /**
     * Bare attack attribute only; no enchantment bonus, knockback or fire aspect as in the game.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) getAttributeValue(Attributes.f_22281_);
        return target.m_6469_(new EntityDamageSource("mob", this), damage);
    }
}
