/*
 * A Monster that melee-attacks players through a custom goal and sometimes teleports by itself
 * under open sky. A hit from an IndirectEntityDamageSource makes it teleport instead of taking
 * damage. Spawning and survival both use PlayerSanity.getNearestSanity: it spawns only at 3 or
 * below and is removed on any m_8119_ call once the value reaches 4. The public teleport() picks a
 * random nearby point and passes it to teleport(x, y, z). That method lowers the point onto a
 * suitable block and lets Forge's ender-teleport event cancel the move or change its target.
 */
package com.garnerel.bewarethedark.entities.mobs.shadow;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class HostileCrawlingHorrorEntity extends Monster {

    public HostileCrawlingHorrorEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new HostileCrawlingHorrorEntity.CrawlingHorrorAttackGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22277_, 80.0D).m_22268_(Attributes.f_22279_, 0.175F).m_22268_(Attributes.f_22281_, 1.0D);
    }

    @Override
    public void m_8119_() {
        // The threshold of 4 is one above the spawn limit of 3 in isSanityLowEnough. A horror
        // spawned at 3 is removed as soon as the nearest sanity rises by one.
        if(PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 4)
        {
            this.m_146870_();
        }

        super.m_8119_();
    }

    public void m_8107_() {
        if (this.f_19853_.f_46443_) {
            for(int i = 0; i < 2; ++i) {
                // Runs only when f_46443_ is true. Each call emits two particles 0.25 below
                // m_20187_(), with x and z velocities of (roll - 0.5) * 2 and a y velocity of
                // minus a fresh roll.
                this.f_19853_.m_7106_(ParticleTypes.f_123760_, this.m_20208_(0.5D), this.m_20187_() - 0.25D, this.m_20262_(0.5D), (this.f_19796_.m_188500_() - 0.5D) * 2.0D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 2.0D);
            }
        }

        super.m_8107_();
    }

    protected void m_8024_() {
        float firstRoll = this.f_19796_.m_188501_();
        // This fires only when firstRoll exceeds 0.5 and the spot can see the sky; at firstRoll = 1.0
        // the second roll must fall below 0.04, about 1.2 in 30.
        if (firstRoll > 0.5F && this.f_19853_.m_45527_(this.m_20183_()) && this.f_19796_.m_188501_() * 30.0F < (firstRoll - 0.4F) * 2.0F) {
            // At firstRoll 0.6 the bound is (0.6 - 0.4) * 2 = 0.4, so the second roll must be
            // under 0.4 / 30, about 0.013.
            this.teleport();
        }

        super.m_8024_();
    }

    protected boolean teleport() {
        if (!this.f_19853_.m_5776_() && this.m_6084_()) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            // x and z each shift by (roll - 0.5) * 64, up to 32 blocks either way. y shifts by
            // m_188503_(64) - 32; for example, a draw of 10 lowers the target by 22.
            double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            return this.teleport(x, y, z);
        } else {
            return false;
        }
    }

    private boolean teleport(double x, double y, double z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);

        // Steps down one block at a time until a block whose material passes m_76334_() is found
        // or m_141937_() is reached. The landing block therefore lies at or below the chosen y.
        while(pos.m_123342_() > this.f_19853_.m_141937_() && !this.f_19853_.m_8055_(pos).m_60767_().m_76334_()) {
            pos.m_122173_(Direction.DOWN);
        }

        BlockState blockstate = this.f_19853_.m_8055_(pos);
        boolean blocksMotion = blockstate.m_60767_().m_76334_();
        boolean isWater = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
        if (blocksMotion && !isWater) {
            // The event carries the unlowered x, y, z. Because the move below reads the event's
            // target, a listener can redirect the move or cancel it.
            net.minecraftforge.event.entity.EntityTeleportEvent.EnderEntity event = net.minecraftforge.event.ForgeEventFactory.onEnderTeleport(this, x, y, z);
            if (event.isCanceled()) return false;
            Vec3 oldPos = this.m_20182_();
            boolean teleported = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported) {
                this.f_19853_.m_214171_(GameEvent.f_238175_, oldPos, GameEvent.Context.m_223717_(this));
                if (!this.m_20067_()) {
                    this.f_19853_.m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
                    this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                }
            }

            return teleported;
        } else {
            return false;
        }
    }

    static class CrawlingHorrorAttackGoal extends MeleeAttackGoal {
        public CrawlingHorrorAttackGoal(HostileCrawlingHorrorEntity horror) {
            super(horror, 1.0D, true);
        }

        public boolean m_8036_() {
            return super.m_8036_() && !this.f_25540_.m_20160_();
        }

        public boolean m_8045_() {
            // While m_213856_() is at least 0.5, each check has a 1 in 100 chance (m_188503_(100)
            // == 0) to clear the target and end the goal.
            if (this.f_25540_.m_213856_() >= 0.5F && this.f_25540_.m_217043_().m_188503_(100) == 0) {
                this.f_25540_.m_6710_(null);
                return false;
            } else {
                return super.m_8045_();
            }
        }

        protected double m_6639_(LivingEntity target) {
            // Reach grows with the target: a target whose m_20205_() is 0.6 gives 2.0 + 0.6 = 2.6.
            return 2.0F + target.m_20205_();
        }
    }

    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        if (hit) {
            this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
        }

        return hit;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        } else {
            // Such a source never reaches super.m_6469_, so it deals no damage. Up to 64 teleports
            // are tried, returning true on the first success and false if all of them fail.
            if (source instanceof IndirectEntityDamageSource) {
                for(int i = 0; i < 64; ++i) {
                    if (this.teleport()) {
                        return true;
                    }
                }

                return false;
            } else {
                boolean hurt = super.m_6469_(source, amount);
                // After damage is applied, a source whose m_7639_() is not a LivingEntity (null
                // included) triggers a teleport whenever m_188503_(10) is nonzero, about 9 calls
                // in 10. The teleport's result is ignored.
                if (!this.f_19853_.m_5776_() && !(source.m_7639_() instanceof LivingEntity) && this.f_19796_.m_188503_(10) != 0) {
                    this.teleport();
                }

                return hurt;
            }
        }
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        // Always returns false and ignores its arguments.
        return false;
    }

    public static boolean checkSpawnRules(EntityType<HostileCrawlingHorrorEntity> monster, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        return m_219013_(monster, level, spawn, pos, random) && isSanityLowEnough(level, pos);
    }

    protected static boolean isSanityLowEnough(LevelAccessor level, BlockPos pos) {
        // The sanity of the player nearest to the position decides.
        return PlayerSanity.getNearestSanity(level, pos) <= 3;
    }

}
