/*
 * A neutral animal: its goals keep it afloat, wandering and looking about, and it has only one
 * target goal, for whatever hurts it. When that fires, the melee goal chases and hits the attacker
 * a little faster than its walking pace. Breeding gives no young, and it spawns under the standard
 * animal rules.
 */
package com.garnerel.bewarethedark.entities.mobs.neutral;

import com.garnerel.bewarethedark.registries.SoundInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Neutral hollow-stump dweller: it roams and leaves players alone until one hurts it, then it
 * fights back.
 */
public class CatcoonEntity extends Animal {

    public CatcoonEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Priority 0 keeps it swimming above all other goals, so it does not sink while chasing or
        // wandering.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Chases at 1.2 times base speed; the true flag keeps it on the target even when it loses
        // sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        // Wanders at base speed and steers away from water; priority 5 gives way to the attack.
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Looks at players within 6 blocks when it has nothing more urgent.
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        // Lowest priority: idle glancing only when every other goal is quiet.
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Only being hurt gives it a target, which is what keeps it neutral.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 12 health, 0.3 speed and 3 attack damage; the base mob set has no attack damage, which
        // the melee hit needs, so it is added here.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 12.0D).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, 3.0D);
    }

    /**
     * Its own hurt sound in place of the default.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundInit.CATCOON_HURT.get();
    }

    /**
     * Its own death sound.
     */
    protected SoundEvent m_5592_() {
        return SoundInit.CATCOON_DEATH.get();
    }

    /**
     * Breeding code gets null back and spawns no baby.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        // Catcoons come only from hollow stumps, never from breeding.
        return null;
    }

    public static boolean checkSpawnRules(EntityType<CatcoonEntity> catcoon, LevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        // The standard animal check: ground tagged for animal spawns below and enough light.
        return m_218104_(catcoon, level, spawn, pos, random);
    }
}
