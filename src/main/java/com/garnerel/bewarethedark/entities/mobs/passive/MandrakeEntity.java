/*
 * A passive Animal whose goals let it float, panic at speed 2.0, stroll while avoiding water and
 * look at nearby players. On any m_8119_ call while the world time modulo 24000 is below 11415, it
 * places the WORLD_MANDRAKE block where it stands and removes itself. Spawning adds one test to
 * the base check: level.m_45524_(pos, 0) must be at most 7. m_142606_ yields no offspring.
 */
package com.garnerel.bewarethedark.entities.mobs.passive;

import com.garnerel.bewarethedark.registries.BlockInit;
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
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class MandrakeEntity extends Animal {

    public MandrakeEntity(EntityType<? extends Animal> entity, Level level) {
        super(entity, level);
    }

    @Override
    protected void m_8099_() {
        // Priorities are 0, 1, 5, 6 and 7, leaving gaps. The float goal has the lowest number and
        // the look-around goal the highest.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    // Turns back into the planted mandrake block while the day time is below 11415
    @Override
    public void m_8119_() {

        // Example: a time of 30000 gives 30000 % 24000 = 6000, which is below 11415, so the block
        // is placed. At 36000 the remainder is 12000, so the entity stays.
        if (this.f_19853_.m_46468_() % 24000L < 11415) {
            // The block goes on the entity's own block position before m_146870_ runs.
            // super.m_8119_() still runs afterward on the same call.
            this.f_19853_.m_46597_(this.m_20183_(), BlockInit.WORLD_MANDRAKE.get().m_49966_());
            this.m_146870_();
        }

        super.m_8119_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets f_22276_ to 2.7 and f_22279_ to 0.3.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 2.7D).m_22268_(Attributes.f_22279_, 0.3F);
    }

    protected float m_6121_() {
        return 0.4F;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundInit.MANDRAKE_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return SoundInit.MANDRAKE_DEATH.get();
    }

    public static boolean checkSpawnRules(EntityType<MandrakeEntity> mandrake, LevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        return m_218104_(mandrake, level, spawn, pos, random) && isDarkEnough(level, pos);
    }

    protected static boolean isDarkEnough(BlockAndTintGetter level, BlockPos pos) {
        return level.m_45524_(pos, 0) <= 7;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        // Returns null for any partner, so no child is produced.
        return null;
    }

}
