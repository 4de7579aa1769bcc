/*
 * An Animal that is removed on any m_8119_ call once the nearest player's sanity reaches 16 or
 * f_19797_ reaches 6000. It spawns only where that sanity is at most 15. Four overrides return
 * fixed booleans, and m_142606_ yields no offspring.
 */
package com.garnerel.bewarethedark.entities.mobs.shadow;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class MrSkittsEntity extends Animal {

    public MrSkittsEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // The results of these four calls are discarded. The overrides below only return
        // constants, so the calls change no state.
        this.m_6094_();
        this.m_20147_();
        this.m_6097_();
        this.m_20145_();
    }

    @Override
    public void m_8119_() {

        // Either condition is enough. Once f_19797_ reaches 6000 the entity goes even at low
        // sanity; otherwise a sanity of 15 keeps it and 16 removes it.
        if(PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 16 || this.f_19797_ >= 6000)
        {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_20147_() {
        return true;
    }

    @Override
    public boolean m_6097_() {
        return false;
    }

    @Override
    public boolean m_20145_() {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        return null;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1.0f);
    }

    public static boolean checkSpawnRules(EntityType<MrSkittsEntity> mrSkittsEntity, LevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        return m_218104_(mrSkittsEntity, level, spawn, pos, random) && isSanityLowEnough(level, pos);
    }

    protected static boolean isSanityLowEnough(LevelAccessor level, BlockPos pos) {
        // 15 is one below the removal threshold of 16, so an entity spawned at 15 stays until the
        // value rises.
        return PlayerSanity.getNearestSanity(level, pos) <= 15;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        // Always returns false, whatever the arguments.
        return false;
    }

}
