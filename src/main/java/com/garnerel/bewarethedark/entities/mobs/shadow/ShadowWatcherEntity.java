/*
 * A still shadow mob that turns to watch the nearest player up to 32 blocks away and does nothing
 * else. Whether it exists depends on the sanity of the nearest player: it spawns at 9 or lower and
 * is removed on a tick where that value is 10 or more. It cannot move and takes no fall damage.
 */
package com.garnerel.bewarethedark.entities.mobs.shadow;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Harmless shadow that stands and watches the player while sanity stays at 9 or lower.
 */
public class ShadowWatcherEntity extends Monster {

    public ShadowWatcherEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // It has no target goals, so it only ever looks.
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32.0F, 1.0F));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 10 health and speed 0, so it never moves from where it spawned.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.0D);
    }

    @Override
    public void m_8119_() {
        // At sanity 10 or higher it leaves, the value at which its spawner resets.
        if (PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 10) {
            // Removed outright, with no death, drops or death sound.
            this.m_146870_();
        }

        // Still runs after a discard, finishing this tick as usual.
        super.m_8119_();
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        // Falls never hurt it.
        return false;
    }

    public static boolean checkSpawnRules(EntityType<ShadowWatcherEntity> entityType, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        // Allowed at sanity 9 or lower; at 10 it is refused, and one already there leaves on its
        // next tick.
        return m_219013_(entityType, level, spawn, pos, random) && PlayerSanity.getNearestSanity(level, pos) <= 9;
    }
}
