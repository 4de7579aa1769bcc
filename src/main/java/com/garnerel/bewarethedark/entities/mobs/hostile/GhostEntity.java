/*
 * Defines a hostile mob that moves by steering its own velocity toward points its goals pick, and
 * charges at its target. A charge goal and a wander goal share the MOVE flag and hand destinations
 * to GhostEntityMoveControl, which accelerates toward them and turns the body each tick. A synced
 * byte stores the charging bit: the charge goal sets it on start, clears it on contact or stop,
 * and tests it to decide whether to continue. Sounds come from built-in SoundEvents constants, and
 * a sound also plays as each charge begins.
 */
package com.garnerel.bewarethedark.entities.mobs.hostile;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GhostEntity extends Monster {
        /**
         * Synced byte of bit flags, of which only bit 1, charging, is used; it is reached only
         * through hasGhostEntityFlag and setGhostEntityFlag.
         */
        protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(GhostEntity.class, EntityDataSerializers.f_135027_);
    private static final int FLAG_IS_CHARGING = 1;

        public GhostEntity(EntityType<? extends Monster> entityType, Level level) {
            super(entityType, level);
                // Replacing the move control here means every m_6849_ call from the goals lands in
                // GhostEntityMoveControl.
                this.f_21342_ = new GhostEntityMoveControl(this);
        }

        public void m_8119_() {
            super.m_8119_();
            // m_20242_(true) is set after the super tick on every call.
            this.m_20242_(true);
        }

        public void m_6478_(MoverType moverType, Vec3 movement) {
            super.m_6478_(moverType, movement);
            // m_20101_ follows every move, for any MoverType.
            this.m_20101_();
        }

        /**
         * Charging at priority 4 beats wandering at 8 for the shared MOVE flag. Retaliation
         * through HurtByTargetGoal at 1 outranks nearest-player targeting at 3.
         */
        protected void m_8099_() {
            super.m_8099_();
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            this.f_21345_.m_25352_(4, new GhostEntityChargeAttackGoal());
            this.f_21345_.m_25352_(8, new GhostEntityRandomMoveGoal());
            this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
            this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
            this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
            this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));

        }

        public static AttributeSupplier.Builder createAttributes() {
            // Base attribute values of 26.0, 2.0 and 0.15 on the m_33035_ builder.
            return m_33035_().m_22268_(Attributes.f_22276_, 26.0D).m_22268_(Attributes.f_22281_, 2.0D).m_22268_(Attributes.f_22280_, 0.15F);
        }

        protected void m_8097_() {
            super.m_8097_();
            // Starting at 0 makes isCharging false until a charge begins; reads of DATA_FLAGS_ID
            // depend on this definition.
            this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        }

    /**
     * Example: with the byte at 1, flag 1 yields true.
     */
    private boolean hasGhostEntityFlag(int flag) {
        int flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        return (flags & flag) != 0;
    }


    /**
     * Sets or clears just the requested bits, keeping the rest: flags 1 with flag 1 and true stays
     * 1, and with false it becomes 0.
     */
    private void setGhostEntityFlag(int flag, boolean value) {
        int flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (value) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & 255));
    }

    public boolean isCharging() {
        return this.hasGhostEntityFlag(FLAG_IS_CHARGING);
    }

    public void setIsCharging(boolean charging) {
        this.setGhostEntityFlag(FLAG_IS_CHARGING, charging);
    }

        /**
         * The three sound hooks each return a fixed SoundEvents constant and ignore any state.
         */
        protected SoundEvent m_7515_() {
            return SoundEvents.f_12499_;
        }

        protected SoundEvent m_5592_() {
            return SoundEvents.f_12501_;
        }

        protected SoundEvent m_7975_(DamageSource damageSource) {
            return SoundEvents.f_12502_;
        }

    class GhostEntityChargeAttackGoal extends Goal {
        public GhostEntityChargeAttackGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Needs a living target, an idle move control, a passing 1-in-m_186073_(7) roll and an
         * m_20280_ to the target above 4.0; any failed check returns false.
         */
        public boolean m_8036_() {
            LivingEntity target = GhostEntity.this.m_5448_();
            if (target != null && target.m_6084_()) {
                if (!GhostEntity.this.m_21566_().m_24995_() && GhostEntity.this.f_19796_.m_188503_(m_186073_(7)) == 0) {
                    return GhostEntity.this.m_20280_(target) > 4.0D;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Drops out as soon as the destination is reached, the bit is cleared or the target dies
         * or is gone.
         */
        public boolean m_8045_() {
            return GhostEntity.this.m_21566_().m_24995_() && GhostEntity.this.isCharging() && GhostEntity.this.m_5448_() != null && GhostEntity.this.m_5448_().m_6084_();
        }

        /**
         * Points the move control at the target's m_146892_ point with speed 1.0, then sets the
         * bit and plays f_12500_ at volume and pitch 1.0. When there is no target, the bit and
         * sound still happen, but m_8045_ then fails at once.
         */
        public void m_8056_() {
            LivingEntity target = GhostEntity.this.m_5448_();
            if (target != null) {
                Vec3 vec3 = target.m_146892_();
                GhostEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
            }

            GhostEntity.this.setIsCharging(true);
            GhostEntity.this.m_5496_(SoundEvents.f_12500_, 1.0F, 1.0F);

        }

        /**
         * Runs however the goal ends, so the synced bit cannot stay set after a charge.
         */
        public void m_8041_() {
            GhostEntity.this.setIsCharging(false);
        }

        /**
         * Always returns true, with no condition.
         */
        public boolean m_183429_() {
            return true;
        }

        /**
         * Box overlap triggers one m_7327_ and clears the bit, which ends the goal. Without
         * overlap, an m_20280_ below 9.0 re-aims at the target's current point; at 9.0 or more the
         * first aim stays.
         */
        public void m_8037_() {
            LivingEntity target = GhostEntity.this.m_5448_();
            if (target != null) {
                if (GhostEntity.this.m_20191_().m_82381_(target.m_20191_())) {
                    GhostEntity.this.m_7327_(target);
                    GhostEntity.this.setIsCharging(false);
                } else {
                    double distanceSqr = GhostEntity.this.m_20280_(target);
                    if (distanceSqr < 9.0D) {
                        Vec3 vec3 = target.m_146892_();
                        GhostEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
                    }
                }
            }
        }
    }

        class GhostEntityMoveControl extends MoveControl {
            public GhostEntityMoveControl(GhostEntity ghost) {
                super(ghost);
            }

        /**
         * Only MOVE_TO is handled. Closer than the box's m_82309_: the state becomes WAIT and
         * velocity halves. Farther: the unit offset times speed × 0.05 is added, for example
         * 0.0125 per tick at the wander speed of 0.25.
         */
        public void m_8126_() {
                if (this.f_24981_ == Operation.MOVE_TO) {
                    Vec3 vec3 = new Vec3(this.f_24975_ - GhostEntity.this.m_20185_(), this.f_24976_ - GhostEntity.this.m_20186_(), this.f_24977_ - GhostEntity.this.m_20189_());
                    double distance = vec3.m_82553_();
                    if (distance < GhostEntity.this.m_20191_().m_82309_()) {
                        this.f_24981_ = Operation.WAIT;
                        GhostEntity.this.m_20256_(GhostEntity.this.m_20184_().m_82490_(0.5D));
                    } else {
                        GhostEntity.this.m_20256_(GhostEntity.this.m_20184_().m_82549_(vec3.m_82490_(this.f_24978_ * 0.05D / distance)));

                        // The heading is the Mth.m_14136_ angle of either the velocity (no target)
                        // or the x/z offset to the target, negated and turned from radians into
                        // degrees; f_20883_ copies it.
                        if (GhostEntity.this.m_5448_() == null) {
                            Vec3 motion = GhostEntity.this.m_20184_();
                            GhostEntity.this.m_146922_(-((float) Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * (180F / (float) Math.PI));
                            GhostEntity.this.f_20883_ = GhostEntity.this.m_146908_();
                        } else {
                            double dx = GhostEntity.this.m_5448_().m_20185_() - GhostEntity.this.m_20185_();
                            double dz = GhostEntity.this.m_5448_().m_20189_() - GhostEntity.this.m_20189_();
                            GhostEntity.this.m_146922_(-((float) Mth.m_14136_(dx, dz)) * (180F / (float) Math.PI));
                            GhostEntity.this.f_20883_ = GhostEntity.this.m_146908_();
                        }
                    }
                }

            }
        }

        class GhostEntityRandomMoveGoal extends Goal {
            public GhostEntityRandomMoveGoal() {
                this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            }

        /**
         * Same gate as the charge minus the target checks, and m_8045_ false keeps it from
         * continuing after it starts.
         */
        public boolean m_8036_() {
            return !GhostEntity.this.m_21566_().m_24995_() && GhostEntity.this.f_19796_.m_188503_(m_186073_(7)) == 0;
        }
            public boolean m_8045_() {
                return false;
        }

        /**
         * Up to three random block offsets (x and z from m_188503_(15) − 7, y from m_188503_(11) −
         * 5) are tried, and the first one m_46859_ accepts becomes a block-centre destination at
         * speed 0.25. The look control is only turned there when there is no target.
         */
        public void m_8037_() {
            BlockPos blockpos = GhostEntity.this.m_20183_();

            for (int i = 0; i < 3; ++i) {
                BlockPos dest = blockpos.m_7918_(GhostEntity.this.f_19796_.m_188503_(15) - 7, GhostEntity.this.f_19796_.m_188503_(11) - 5, GhostEntity.this.f_19796_.m_188503_(15) - 7);
                if (GhostEntity.this.f_19853_.m_46859_(dest)) {
                    GhostEntity.this.f_21342_.m_6849_(dest.m_123341_() + 0.5D, dest.m_123342_() + 0.5D, dest.m_123343_() + 0.5D, 0.25F);
                    if (GhostEntity.this.m_5448_() == null) {
                        GhostEntity.this.m_21563_().m_24950_(dest.m_123341_() + 0.5D, dest.m_123342_() + 0.5D, dest.m_123343_() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
        }
        /**
         * No fall counts for any input, and the empty m_7840_ below skips the superclass code.
         */
        public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
            return false;
        }

        protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        }

    public static boolean checkSpawnRules(EntityType<GhostEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The level must really be a ServerLevelAccessor, or this cast throws ClassCastException;
        // unlike BatiliskEntity, no light test is added.
        return m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }
    }
