/*
 * Defines a hostile mob that moves by steering its own velocity toward points its goals pick, and
 * charges at its target. Two goals, a charge and a random wander, both claim the MOVE flag and
 * pass destinations to BatiliskEntityMoveControl. That move control accelerates toward the
 * destination each tick and turns the body. A synced byte holds the charging bit: it is set when a
 * charge starts, cleared on contact or when the goal stops, and read back by the charge goal's
 * continue check. The entity also drops guano on a countdown, removes itself on a day-time test,
 * and spawns only where the light check passes.
 */
package com.garnerel.bewarethedark.entities.mobs.hostile;

import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;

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
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class BatiliskEntity extends Monster {
        /**
         * One synced byte of bit flags; only the bit with value 1 (FLAG_IS_CHARGING) is used, read
         * and written only through the two private flag helpers.
         */
        protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(BatiliskEntity.class, EntityDataSerializers.f_135027_);
    private static final int FLAG_IS_CHARGING = 1;

        public BatiliskEntity(EntityType<? extends Monster> entityType, Level level) {
            super(entityType, level);
                // Swaps in the custom move control, so every destination the goals set is handled
                // by BatiliskEntityMoveControl.
                this.f_21342_ = new BatiliskEntityMoveControl(this);
        }

        /**
         * Countdown to the next guano drop; it is reset after each drop with this same expression,
         * so each interval is drawn afresh from f_19796_.
         */
        public int guanoTime = (this.f_19796_.m_188503_(1500) + 1500);

        /**
         * Runs super first, then the guano countdown. Because the pre-decrement is the last
         * operand of the && chain, guanoTime only counts down on calls where f_46443_ is false and
         * m_6084_ holds.
         */
        public void m_8107_() {
            super.m_8107_();
            // Periodically drop guano on the server
            if (!this.f_19853_.f_46443_ && this.m_6084_() && --this.guanoTime <= 0) {
                // Pitch is 1.0 plus 0.2 times the difference of two random floats, so it spreads
                // both above and below 1.0.
                this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                this.m_19998_(ItemInit.GUANO.get());
                this.m_146850_(GameEvent.f_157810_);
                // Resetting only after a drop means the counter never goes far below zero.
                this.guanoTime = this.f_19796_.m_188503_(1500) + 1500;
            }

        }

        /**
         * Example: a day time of 30000 gives 30000 % 24000 = 6000, which is at most 11413, so
         * m_146870_ runs; 36000 gives 12000, which passes. The super tick and m_20242_ still run
         * after the removal call.
         */
        public void m_8119_() {
            // Discard while the level's day time is at or below 11413
            if (this.f_19853_.m_46468_() % 24000L <= 11413L) {
                this.m_146870_();
            }

            super.m_8119_();
            // Reapplied after super on every tick, not just once in the constructor.
            this.m_20242_(true);
        }

        public void m_6478_(MoverType moverType, Vec3 movement) {
            super.m_6478_(moverType, movement);
            // m_20101_ runs after every move, whatever MoverType was passed.
            this.m_20101_();
        }

        /**
         * A lower number means higher priority. The charge at 4 outranks wandering at 8, and both
         * claim MOVE, so a charge can take over from a wander. Among targets, the HurtByTargetGoal
         * at 1 comes before nearest-player targeting at 3.
         */
        protected void m_8099_() {
            super.m_8099_();
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            this.f_21345_.m_25352_(4, new BatiliskEntityChargeAttackGoal());
            this.f_21345_.m_25352_(8, new BatiliskEntityRandomMoveGoal());
            this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
            this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
            this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
            this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));

        }

        public static AttributeSupplier.Builder createAttributes() {
            // Sets three base attribute values, 6.0, 2.0 and 0.15, on the m_33035_ builder.
            return m_33035_().m_22268_(Attributes.f_22276_, 6.0D).m_22268_(Attributes.f_22281_, 2.0D).m_22268_(Attributes.f_22280_, 0.15F);
        }

        protected void m_8097_() {
            super.m_8097_();
            // Defining the byte as 0 means isCharging reports false until setIsCharging(true)
            // runs; both flag helpers depend on this entry existing.
            this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        }

    /**
     * Masks the synced byte. With the byte at 1, flag 1 gives true and flag 2 gives false.
     */
    private boolean hasBatiliskEntityFlag(int flag) {
        int flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        return (flags & flag) != 0;
    }


    /**
     * Read-modify-write: true ORs the mask in, false ANDs with its complement, and other bits are
     * kept. Example: flags 3, flag 1, value false gives 3 & ~1 = 2.
     */
    private void setBatiliskEntityFlag(int flag, boolean value) {
        int flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (value) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }

        // Masking with 255 keeps only the low eight bits before narrowing back to a byte.
        this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & 255));
    }

    public boolean isCharging() {
        return this.hasBatiliskEntityFlag(FLAG_IS_CHARGING);
    }

    public void setIsCharging(boolean charging) {
        this.setBatiliskEntityFlag(FLAG_IS_CHARGING, charging);
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.BATILISK_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return SoundInit.BATILISK_DEATH.get();
    }


    /**
     * Claims only MOVE, so it can run alongside the look goals but not with
     * BatiliskEntityRandomMoveGoal.
     */
    class BatiliskEntityChargeAttackGoal extends Goal {
        public BatiliskEntityChargeAttackGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Starts only with a living target, an idle move control (m_24995_ false) and a passing
         * 1-in-m_186073_(7) roll. The m_20280_ value to the target must also exceed 4.0, so a
         * target already that close starts no new charge.
         */
        public boolean m_8036_() {
            LivingEntity target = BatiliskEntity.this.m_5448_();
            if (target != null && target.m_6084_()) {
                if (!BatiliskEntity.this.m_21566_().m_24995_() && BatiliskEntity.this.f_19796_.m_188503_(m_186073_(7)) == 0) {
                    return BatiliskEntity.this.m_20280_(target) > 4.0D;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Continues while the move control still holds a destination, the charging bit is set and
         * the target lives. When the tick clears the bit on contact, the goal ends at the next
         * check.
         */
        public boolean m_8045_() {
            return BatiliskEntity.this.m_21566_().m_24995_() && BatiliskEntity.this.isCharging() && BatiliskEntity.this.m_5448_() != null && BatiliskEntity.this.m_5448_().m_6084_();
        }

        /**
         * Aims at the target's m_146892_ point with speed 1.0, four times the 0.25 used for
         * wandering, and then sets the charging bit.
         */
        public void m_8056_() {
            LivingEntity target = BatiliskEntity.this.m_5448_();
            if (target != null) {
                Vec3 vec3 = target.m_146892_();
                BatiliskEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
            }

            BatiliskEntity.this.setIsCharging(true);

        }

        /**
         * Clears the bit on every stop, so a charge that ends by losing its target does not leave
         * isCharging true.
         */
        public void m_8041_() {
            BatiliskEntity.this.setIsCharging(false);
        }

        public boolean m_183429_() {
            return true;
        }

        /**
         * If the bounding boxes overlap, it attacks with m_7327_ and clears charging. Otherwise,
         * once m_20280_ falls below 9.0, the destination is refreshed to the target's current
         * point, so the last stretch follows a moving target; further out, the first destination
         * stays.
         */
        public void m_8037_() {
            LivingEntity target = BatiliskEntity.this.m_5448_();
            if (target != null) {
                if (BatiliskEntity.this.m_20191_().m_82381_(target.m_20191_())) {
                    BatiliskEntity.this.m_7327_(target);
                    BatiliskEntity.this.setIsCharging(false);
                } else {
                    double distanceSqr = BatiliskEntity.this.m_20280_(target);
                    if (distanceSqr < 9.0D) {
                        Vec3 vec3 = target.m_146892_();
                        BatiliskEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
                    }
                }
            }
        }
    }

        class BatiliskEntityMoveControl extends MoveControl {
            public BatiliskEntityMoveControl(BatiliskEntity batilisk) {
                super(batilisk);
            }

        /**
         * Acts only in the MOVE_TO state. If the offset to the wanted point is shorter than the
         * box's m_82309_, the state drops to WAIT and velocity is halved. Otherwise velocity gains
         * the offset scaled to length speed × 0.05: speed 1.0 adds 0.05 per tick and speed 0.25
         * adds 0.0125.
         */
        public void m_8126_() {
                if (this.f_24981_ == Operation.MOVE_TO) {
                    Vec3 vec3 = new Vec3(this.f_24975_ - BatiliskEntity.this.m_20185_(), this.f_24976_ - BatiliskEntity.this.m_20186_(), this.f_24977_ - BatiliskEntity.this.m_20189_());
                    double distance = vec3.m_82553_();
                    // The division by distance below is reached only when distance is not under
                    // this box measure, which keeps the divisor above zero while that measure is
                    // positive.
                    if (distance < BatiliskEntity.this.m_20191_().m_82309_()) {
                        this.f_24981_ = Operation.WAIT;
                        BatiliskEntity.this.m_20256_(BatiliskEntity.this.m_20184_().m_82490_(0.5D));
                    } else {
                        BatiliskEntity.this.m_20256_(BatiliskEntity.this.m_20184_().m_82549_(vec3.m_82490_(this.f_24978_ * 0.05D / distance)));

                        // With no target, yaw follows the new velocity; with one, it faces the
                        // target's x/z position even while moving elsewhere. The Mth.m_14136_
                        // result is negated, scaled by 180/π into degrees and copied to f_20883_.
                        if (BatiliskEntity.this.m_5448_() == null) {
                            Vec3 motion = BatiliskEntity.this.m_20184_();
                            BatiliskEntity.this.m_146922_(-((float) Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * (180F / (float) Math.PI));
                            BatiliskEntity.this.f_20883_ = BatiliskEntity.this.m_146908_();
                        } else {
                            double dx = BatiliskEntity.this.m_5448_().m_20185_() - BatiliskEntity.this.m_20185_();
                            double dz = BatiliskEntity.this.m_5448_().m_20189_() - BatiliskEntity.this.m_20189_();
                            BatiliskEntity.this.m_146922_(-((float) Mth.m_14136_(dx, dz)) * (180F / (float) Math.PI));
                            BatiliskEntity.this.f_20883_ = BatiliskEntity.this.m_146908_();
                        }
                    }
                }

            }
        }

        class BatiliskEntityRandomMoveGoal extends Goal {
            public BatiliskEntityRandomMoveGoal() {
                this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            }

        /**
         * Starts only with an idle move control and the same 1-in-m_186073_(7) roll. m_8045_
         * returns false, so it never asks to keep running once begun.
         */
        public boolean m_8036_() {
            return !BatiliskEntity.this.m_21566_().m_24995_() && BatiliskEntity.this.f_19796_.m_188503_(m_186073_(7)) == 0;
        }
            public boolean m_8045_() {
                return false;
        }

        /**
         * Tries at most three offsets around the current block, from m_188503_(15) − 7 on x and z
         * and m_188503_(11) − 5 on y, and keeps the first one that m_46859_ accepts. If all three
         * fail, nothing is set. The destination is the block centre (+0.5) at speed 0.25, and the
         * look control is aimed there only when there is no target.
         */
        public void m_8037_() {
            BlockPos blockpos = BatiliskEntity.this.m_20183_();

            for (int i = 0; i < 3; ++i) {
                BlockPos dest = blockpos.m_7918_(BatiliskEntity.this.f_19796_.m_188503_(15) - 7, BatiliskEntity.this.f_19796_.m_188503_(11) - 5, BatiliskEntity.this.f_19796_.m_188503_(15) - 7);
                if (BatiliskEntity.this.f_19853_.m_46859_(dest)) {
                    BatiliskEntity.this.f_21342_.m_6849_(dest.m_123341_() + 0.5D, dest.m_123342_() + 0.5D, dest.m_123343_() + 0.5D, 0.25F);
                    if (BatiliskEntity.this.m_5448_() == null) {
                        BatiliskEntity.this.m_21563_().m_24950_(dest.m_123341_() + 0.5D, dest.m_123342_() + 0.5D, dest.m_123343_() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
        }
        /**
         * Returns false for any input, and the m_7840_ override below is empty, so the superclass
         * code for both never runs.
         */
        public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
            return false;
        }

        protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        }

    public static boolean checkSpawnRules(EntityType<BatiliskEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both the m_219013_ check and the light test must pass.
        return m_219013_(entityType, level, spawnType, pos, random) && isDarkEnough(level, pos);
    }

    protected static boolean isDarkEnough(BlockAndTintGetter pLevel, BlockPos pPos) {
            // Passes when m_45524_ with second argument 0 is at most 7: a value of 7 is accepted,
            // 8 is rejected.
            return pLevel.m_45524_(pPos, 0) <= 7;
        }
    }
