/*
 * Defines a flying animal for dark places: it may spawn only where raw brightness is at most 8,
 * and it is killed on any AI step that runs while the level is not night. It cannot produce
 * offspring, takes no fall damage and always reports itself as flying. It also overrides four
 * boolean entity properties with fixed values.
 */
package com.garnerel.bewarethedark.entities.mobs.passive;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class FireflyEntity extends Animal implements FlyingAnimal {
    public FireflyEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.m_6094_();
        this.m_20147_();
        this.m_6097_();
        this.m_20145_();
    }

    @Override
    public boolean m_6094_(){
        return false;
    }
    @Override
    public boolean m_20147_(){
        return true;
    }

    @Override
    public boolean m_6097_(){
        return false;
    }

    @Override
    public boolean m_20145_(){
        return false;
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Only max health is set, at 10.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public void m_8107_()
    {
        // Killed on the first AI step that runs while the level is not night, before the normal
        // step.
        if(!f_19853_.m_46462_()) {
            m_6074_();
        }
        super.m_8107_();
    }

    public static boolean checkSpawnRules(EntityType<FireflyEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random) && isDarkEnough(level, pos);
    }

    protected static boolean isDarkEnough(BlockAndTintGetter level, BlockPos pos) {
        // Raw brightness of 8 or below. Together with the butterfly's 9 or above, the two spawn
        // checks divide the light levels between them.
        return level.m_45524_(pos, 0) <= 8;
    }

    /**
     * Fireflies take no fall damage.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean m_29443_() {
        return true;
    }
}
