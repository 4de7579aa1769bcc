/*
 * A fixed melee mob: its goals let it turn toward and strike players, but with zero movement speed
 * and full knockback resistance it stays where it spawned. Hurting it makes the attacker its first
 * target; otherwise it picks the nearest visible player. It cannot be pushed, and it spawns under
 * the standard monster rules.
 */
package com.garnerel.bewarethedark.entities.mobs.hostile;

import com.garnerel.bewarethedark.registries.SoundInit;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Marsh tentacle: rooted where its spawner lets it out (no movement speed), it strikes any player
 * that comes within reach.
 */
public class TentacleEntity extends Monster {

    public TentacleEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // The attack goal only swings; with a movement speed of 0 it never walks to the target.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        // Lower priority than the attack, so it only looks at players within 8 blocks while it has
        // nothing to hit.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Priority 1 beats the nearest-player goal, so whatever hurt it becomes its target ahead
        // of a closer player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // The true flag means a player must be in line of sight to be chosen.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 50 health and 5 attack damage; movement speed 0 keeps it in place, and knockback
        // resistance 1 cancels all knockback, so hits cannot shove it away either.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 50.0D).m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.0D).m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public boolean m_6094_() {
        // Returning false stops other entities from pushing it out of its spot.
        return false;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        // Its own hurt sound in place of the default monster one.
        return SoundInit.TENTACLE_HURT.get();
    }

    protected SoundEvent m_5592_() {
        // Its own death sound.
        return SoundInit.TENTACLE_DEATH.get();
    }

    public static boolean checkSpawnRules(EntityType<TentacleEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only the standard monster check (dark enough, difficulty not peaceful); there is no
        // extra rule of its own.
        return m_219013_(entityType, level, spawnType, pos, random);
    }
}
