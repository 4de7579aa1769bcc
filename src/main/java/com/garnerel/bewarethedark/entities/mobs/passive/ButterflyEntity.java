/*
 * Defines a small flying animal that wanders, flees players, and seeks out and hovers over flower
 * blocks in clear weather, and it removes itself once the day clock reaches evening. Flower state
 * lives in savedFlowerPos. The pollinate goal fills it from a short-range block search, the
 * go-to-known-flower goal steers toward it, and both goals clear it when the flower becomes
 * invalid, too far away or takes too long. The countdown remainingCooldownBeforeLocatingNewFlower,
 * ticked down in m_8024_, controls how often the search may run. Spawning needs raw brightness of
 * at least 9, and the flower position is saved under the FlowerPos tag.
 */
package com.garnerel.bewarethedark.entities.mobs.passive;

import com.garnerel.bewarethedark.registries.EntityInit;

import java.util.EnumSet;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.AirRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public class ButterflyEntity extends Animal implements FlyingAnimal {
    /**
     * Used as the tick modulus in m_142039_, so the flapping check is true on one tick in every
     * TICKS_PER_FLAP while airborne.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(1.4959966F);
    @Nullable
    BlockPos savedFlowerPos;
    /**
     * Ticks left before the pollinate goal may search for a flower. It starts at a random value
     * from 20 to 60 and is counted down in m_8024_. It is set back to a random 20 to 60 after a
     * failed search, and to 200 whenever pollinating stops.
     */
    int remainingCooldownBeforeLocatingNewFlower = Mth.m_216271_(f_19796_, 20, 60);
    ButterflyPollinateGoal butterflyPollinateGoal;
    private ButterflyGoToKnownFlowerGoal goToKnownFlowerGoal;
    /**
     * Consecutive ticks spent in water; reset to zero on any tick out of it.
     */
    private int underWaterTicks;

    public ButterflyEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // Flying movement with a turn limit of 20; the third argument enables hovering, so the
        // body holds its height when it has no target.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21365_ = new LookControl(this);
        // A malus of -1 makes fire, water, cocoa and fence nodes impassable for path finding,
        // while water borders stay usable at the high cost of 16.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
        this.m_21441_(BlockPathTypes.COCOA, -1.0F);
        this.m_21441_(BlockPathTypes.FENCE, -1.0F);
    }

    /**
     * Score for candidate positions: an air block scores 10 and any other block 0, so random
     * targets end up in open air.
     */
    public float m_5610_(BlockPos pos, LevelReader levelReader) {
        return levelReader.m_8055_(pos).m_60795_() ? 10.0F : 0.0F;
    }

    @Override
    protected void m_8099_() {
            // Lower numbers win in the goal selector. Fleeing from players within 8 blocks and
            // pollinating share the top priority 4, ahead of travelling to a known flower (6),
            // wandering (8) and floating (9). Fleeing uses the speed modifier 2.2 for both walking
            // and sprinting.
            this.f_21345_.m_25352_(4, new ButterflyAvoidEntityGoal<>(this, Player.class, 8.0F, 2.2, 2.2));

            this.butterflyPollinateGoal = new ButterflyPollinateGoal();
            this.f_21345_.m_25352_(4, butterflyPollinateGoal);
            this.goToKnownFlowerGoal = new ButterflyGoToKnownFlowerGoal();
            this.f_21345_.m_25352_(6, this.goToKnownFlowerGoal);
            this.f_21345_.m_25352_(8, new ButterflyEntity.ButterflyWanderGoal());
            this.f_21345_.m_25352_(9, new FloatGoal(this));
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The tag is written only when a flower is stored, so the reader below treats a missing
        // tag as no flower.
        if (this.hasSavedFlowerPos()) {
            tag.m_128365_("FlowerPos", NbtUtils.m_129224_(this.getSavedFlowerPos()));
        }

    }

    public void m_7378_(CompoundTag tag) {
        // Cleared first so that loading a tag without FlowerPos does not keep an earlier position.
        this.savedFlowerPos = null;
        if (tag.m_128441_("FlowerPos")) {
            this.savedFlowerPos = NbtUtils.m_129239_(tag.m_128469_("FlowerPos"));
        }

        super.m_7378_(tag);
    }

    /**
     * Approaches pos by way of a random air position biased toward it, not by flying straight at
     * it. The vertical bias is 4 up or down when the target is more than 2 blocks higher or lower.
     * The search box is 6 wide by 8 tall, shrunk to half the Manhattan distance when that distance
     * is under 15. Example: a flower 3 blocks up at Manhattan distance 9 gives yOffset 4 and a 4
     * by 4 box, while at distance 20 the 6 by 8 box stays.
     */
    void pathfindRandomlyTowards(BlockPos pos) {
        Vec3 vec3 = Vec3.m_82539_(pos);
        int yOffset = 0;
        BlockPos blockpos = this.m_20183_();
        int dy = (int)vec3.f_82480_ - blockpos.m_123342_();
        if (dy > 2) {
            yOffset = 4;
        } else if (dy < -2) {
            yOffset = -4;
        }

        int horizontal = 6;
        int vertical = 8;
        int distance = blockpos.m_123333_(pos);
        // At distance 0 or 1 both ranges become 0.
        if (distance < 15) {
                horizontal = distance / 2;
                vertical = distance / 2;
        }

        // The final argument limits the chosen direction to within pi/10 radians of the target. If
        // no position is found, nothing moves on this call.
        Vec3 targetPos = AirRandomPos.m_148387_(this, horizontal, vertical, yOffset, vec3, (float)Math.PI / 10F);
        if (targetPos != null) {
            // Halves the node budget the path finder may visit; the go-to-known-flower goal
            // restores it when it stops.
            this.f_21344_.m_26529_(0.5F);
            this.f_21344_.m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 1.0D);
        }
    }

    @Nullable
    public BlockPos getSavedFlowerPos() {
        return this.savedFlowerPos;
    }

    public boolean hasSavedFlowerPos() {
        return this.savedFlowerPos != null;
    }

    protected void m_8024_() {
        if (this.remainingCooldownBeforeLocatingNewFlower > 0) --this.remainingCooldownBeforeLocatingNewFlower;
        if (this.m_20072_()) {
            ++this.underWaterTicks;
        } else {
            this.underWaterTicks = 0;
        }

        // After more than 20 consecutive wet ticks, 1 damage is dealt on every further tick until
        // the butterfly leaves the water. With its max health of 1, a single hit like that can
        // kill it.
        if (this.underWaterTicks > 20) {
            this.m_6469_(DamageSource.f_19312_, 1.0F);
        }

    }

    /**
     * True unless pos is within 32 blocks, as judged by closerThan.
     */
    boolean isTooFarAway(BlockPos pos) {
        return !this.closerThan(pos, 32);
    }
    /**
     * Max health 1, flying speed 0.6 and movement speed 0.3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.0D)
                .m_22268_(Attributes.f_22280_, 0.6F)
                .m_22268_(Attributes.f_22279_, 0.3F);
    }

    protected PathNavigation m_6037_(Level level) {
        // Navigation that does not treat a position with air directly below it as a stable
        // destination, so paths end above a non-air block.
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level) {
            public boolean m_6342_(BlockPos pos) {
                return !this.f_26495_.m_8055_(pos.m_7495_()).m_60795_();
            }

            public void m_7638_() {
                super.m_7638_();
            }
        };
        // Doors are not opened and the path finder does not plan floating in water, but doorways
        // may be passed through.
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(false);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    /**
     * Any item in the flowers item tag counts as breeding food.
     */
    public boolean m_6898_(ItemStack stack) {
        return stack.m_204117_(ItemTags.f_13149_);
    }

    boolean isFlowerValid(BlockPos pos) {
        // A flower counts only while its chunk is loaded and the block is still in the flowers
        // block tag. A broken or unloaded flower therefore makes the goals stop using
        // savedFlowerPos.
        return this.f_19853_.m_46749_(pos) && this.f_19853_.m_8055_(pos).m_204336_(BlockTags.f_13041_);
    }

    /**
     * Left empty, so no step sound plays.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /**
     * Returning null leaves the butterfly without an ambient sound.
     */
    protected SoundEvent m_7515_() {
        return null;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11741_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11740_;
    }

    protected float m_6121_() {
        return 0.4F;
    }

    /**
     * The offspring is a new butterfly of the registered type, whatever the other parent is.
     */
    public ButterflyEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return EntityInit.BUTTERFLY.get().m_20615_(level);
    }

    /**
     * Eye height is half the entity's height.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.5F;
    }

    /**
     * Butterflies take no fall damage.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Left empty, so no fall checks run as the entity moves.
     */
    protected void m_7840_(double heightDifference, boolean onGround, BlockState state, BlockPos pos) {
    }

    /**
     * Flapping is reported only while airborne, and only on ticks whose count is a multiple of
     * TICKS_PER_FLAP.
     */
    public boolean m_142039_() {
        return this.m_29443_() && this.f_19797_ % TICKS_PER_FLAP == 0;
    }

    /**
     * Counts as flying whenever it is not on the ground.
     */
    public boolean m_29443_() {
        return !this.f_19861_;
    }
    /**
     * Damage from a source the entity is invulnerable to is refused with false before the normal
     * damage handling runs.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        } else {
                return super.m_6469_(source, amount);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Deprecated
    protected void m_203347_(TagKey<Fluid> fluidTag) {
        // The tag-based and the FluidType-based liquid jumps both add the same 0.01 of upward
        // velocity per call.
        this.jumpInLiquidInternal();
    }

    private void jumpInLiquidInternal() {
        this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.01D, 0.0D));
    }

    public void jumpInFluid(FluidType type) {
        this.jumpInLiquidInternal();
    }

    public Vec3 m_7939_() {
        // Leash attachment point: half the eye height up and a fifth of the width forward.
        return new Vec3(0.0D, 0.5F * this.m_20192_(), this.m_20205_() * 0.2F);
    }

    boolean closerThan(BlockPos pos, int distance) {
        return pos.m_123314_(this.m_20183_(), distance);
    }

    /**
     * A day time modulo 24000 of 11415 or more discards the entity before the normal tick runs. At
     * time 36000 the remainder is 12000, so it is removed; at 24500 the remainder is 500, so it
     * stays. This covers every tick from evening until the clock wraps at the next multiple of
     * 24000.
     */
    public void m_8119_() {
        // Butterflies disappear once the day reaches evening
        if (this.f_19853_.m_46468_() % 24000L >= 11415L) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    /**
     * Delegates so that breeding goes through the covariant getBreedOffspring.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return this.getBreedOffspring(level, otherParent);
    }

    /**
     * Adapter that routes the goal selector's start and continue checks to the two abstract
     * butterfly checks.
     */
    abstract class BaseButterflyGoal extends Goal {
        public abstract boolean canButterflyUse();

        public abstract boolean canButterflyContinueToUse();

        public boolean m_8036_() {
            return this.canButterflyUse();
        }

        public boolean m_8045_() {
            return this.canButterflyContinueToUse();
        }
    }

    /**
     * Flies toward savedFlowerPos while it is stored and more than 2 blocks away, re-planning
     * random approach paths. It gives up after a time limit, or when the flower lies beyond 32
     * blocks.
     */
    public class ButterflyGoToKnownFlowerGoal extends ButterflyEntity.BaseButterflyGoal {
        /**
         * Starts at a random 0 to 9, but m_8056_ resets it to 0 before it is first used.
         */
        int travellingTicks = ButterflyEntity.this.f_19853_.f_46441_.m_188503_(10);

        ButterflyGoToKnownFlowerGoal() {
            // Claims the MOVE flag so it does not run alongside other goals that move the
            // butterfly.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean canButterflyUse() {
            // Needs a stored flower that is still valid and not within 2 blocks; coming within 2
            // blocks ends the goal.
            return ButterflyEntity.this.savedFlowerPos != null && !ButterflyEntity.this.m_21536_() && ButterflyEntity.this.isFlowerValid(ButterflyEntity.this.savedFlowerPos) && !ButterflyEntity.this.closerThan(ButterflyEntity.this.savedFlowerPos, 2);
        }

        @Override
        public boolean canButterflyContinueToUse() {
            return this.canButterflyUse();
        }

        public void m_8056_() {
            this.travellingTicks = 0;
            super.m_8056_();
        }

        /**
         * Stops navigation and restores the node budget that pathfindRandomlyTowards halved.
         */
        public void m_8041_() {
            this.travellingTicks = 0;
            ButterflyEntity.this.f_21344_.m_26573_();
            ButterflyEntity.this.f_21344_.m_26566_();
        }

        public void m_8037_() {
            if (ButterflyEntity.this.savedFlowerPos != null) {
                ++this.travellingTicks;
                // Past the adjusted limit of 600 ticks the flower is forgotten, which fails
                // canButterflyUse and ends the goal.
                if (this.travellingTicks > this.m_183277_(600)) {
                    ButterflyEntity.this.savedFlowerPos = null;
                } else if (!ButterflyEntity.this.f_21344_.m_26572_()) {
                    if (ButterflyEntity.this.isTooFarAway(ButterflyEntity.this.savedFlowerPos)) {
                        ButterflyEntity.this.savedFlowerPos = null;
                    } else {
                        ButterflyEntity.this.pathfindRandomlyTowards(ButterflyEntity.this.savedFlowerPos);
                    }
                }
            }
        }
    }

    /**
     * Finds a flower within 5 blocks, flies to it, then hovers just above it at small random
     * offsets while counting the ticks spent there.
     */
    class ButterflyPollinateGoal extends ButterflyEntity.BaseButterflyGoal {
        /**
         * Rejects any state whose f_61362_ property exists and is true, and accepts blocks in the
         * flowers tag. For the one double-plant block checked with m_60713_, only its upper half
         * is accepted.
         */
        private final Predicate<BlockState> VALID_POLLINATION_BLOCKS = (state) -> {
            if (state.m_61138_(BlockStateProperties.f_61362_) && state.m_61143_(BlockStateProperties.f_61362_)) {
                return false;
            } else if (state.m_204336_(BlockTags.f_13041_)) {
                if (state.m_60713_(Blocks.f_50355_)) {
                    return state.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        };
        /**
         * Ticks spent within 1 block of the hover point; pollinatingTicks instead counts every
         * tick since the goal started.
         */
        private int successfulPollinatingTicks;
        /**
         * Value of successfulPollinatingTicks when the hover sound last played, used to space
         * sounds more than 60 ticks apart.
         */
        private int lastSoundPlayedTick;
        private boolean pollinating;
        @Nullable
        private Vec3 hoverPos;
        private int pollinatingTicks;

        ButterflyPollinateGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean canButterflyUse() {
            // No search runs while the cooldown is above zero or while it is raining.
            if (ButterflyEntity.this.remainingCooldownBeforeLocatingNewFlower > 0) {
                return false;
            } else if (ButterflyEntity.this.f_19853_.m_46471_()) {
                return false;
            }  else {
                    Optional<BlockPos> optional = this.findNearbyFlower();
                    if (optional.isPresent()) {
                        ButterflyEntity.this.savedFlowerPos = optional.get();
                        // This check itself stores the found flower and starts flying to its block
                        // center at speed 1.2, so it has effects even when called only as a test.
                        ButterflyEntity.this.f_21344_.m_26519_(ButterflyEntity.this.savedFlowerPos.m_123341_() + 0.5D, ButterflyEntity.this.savedFlowerPos.m_123342_() + 0.5D, ButterflyEntity.this.savedFlowerPos.m_123343_() + 0.5D, 1.2F);
                        return true;
                    } else {
                        // A failed search waits a random 20 to 60 ticks before the next try.
                        ButterflyEntity.this.remainingCooldownBeforeLocatingNewFlower = Mth.m_216271_(ButterflyEntity.this.f_19796_, 20, 60);
                        return false;
                    }
            }
        }

        @Override
        public boolean canButterflyContinueToUse() {
            if (!this.pollinating) {
                return false;
            } else if (!ButterflyEntity.this.hasSavedFlowerPos()) {
                return false;
            } else if (ButterflyEntity.this.f_19853_.m_46471_()) {
                return false;
            } else if (this.hasPollinatedLongEnough()) {
                // After more than 400 hovering ticks, each continue check keeps the goal with only
                // a 20% chance, so it ends after about 5 checks on average.
                return ButterflyEntity.this.f_19796_.m_188501_() < 0.2F;
            } else if (ButterflyEntity.this.f_19797_ % 20 == 0 && !ButterflyEntity.this.isFlowerValid(ButterflyEntity.this.savedFlowerPos)) {
                ButterflyEntity.this.savedFlowerPos = null;
                return false;
            } else {
                return true;
            }
        }

        private boolean hasPollinatedLongEnough() {
            return this.successfulPollinatingTicks > 400;
        }

        public void m_8056_() {
            this.successfulPollinatingTicks = 0;
            this.pollinatingTicks = 0;
            this.lastSoundPlayedTick = 0;
            this.pollinating = true;
        }

        /**
         * Every stop, whatever its cause, sets a 200 tick wait before the next flower search.
         */
        public void m_8041_() {
            this.pollinating = false;
            ButterflyEntity.this.f_21344_.m_26573_();
            ButterflyEntity.this.remainingCooldownBeforeLocatingNewFlower = 200;
        }

        /**
         * Asks to be ticked on every game tick, so the tick counts in this goal are real game
         * ticks.
         */
        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            ++this.pollinatingTicks;
            // After 600 ticks in total the flower is forgotten, and canButterflyContinueToUse then
            // fails on the missing position.
            if (this.pollinatingTicks > 600) {
                ButterflyEntity.this.savedFlowerPos = null;
            } else {
                // Hover point 0.6 above the center of the flower block.
                Vec3 vec3 = Vec3.m_82539_(ButterflyEntity.this.savedFlowerPos).m_82520_(0.0D, 0.6F, 0.0D);
                // Farther than 1 block away, it keeps flying straight at that point; within 1
                // block it hovers.
                if (vec3.m_82554_(ButterflyEntity.this.m_20182_()) > 1.0D) {
                    this.hoverPos = vec3;
                    this.setWantedPos();
                } else {
                    if (this.hoverPos == null) {
                        this.hoverPos = vec3;
                    }

                    // Being within 0.1 of the hover target counts as arrived.
                    boolean atHoverPos = ButterflyEntity.this.m_20182_().m_82554_(this.hoverPos) <= 0.1D;
                    boolean shouldMove = true;
                    if (!atHoverPos && this.pollinatingTicks > 600) {
                        ButterflyEntity.this.savedFlowerPos = null;
                    } else {
                        if (atHoverPos) {
                            // On arrival, a 1 in 25 chance each tick picks a new offset of up to a
                            // third of a block in x and z and restarts movement. Otherwise it
                            // holds still, facing the flower.
                            boolean pickNewHoverPos = ButterflyEntity.this.f_19796_.m_188503_(25) == 0;
                            if (pickNewHoverPos) {
                                this.hoverPos = new Vec3(vec3.m_7096_() + this.getOffset(), vec3.m_7098_(), vec3.m_7094_() + this.getOffset());
                                ButterflyEntity.this.f_21344_.m_26573_();
                            } else {
                                shouldMove = false;
                            }

                            ButterflyEntity.this.m_21563_().m_24946_(vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_());
                        }

                        if (shouldMove) {
                            this.setWantedPos();
                        }

                        // Counted on every tick spent within 1 block, whether moving or holding
                        // still.
                        ++this.successfulPollinatingTicks;
                        // A sound needs a 5% roll and more than 60 counted ticks since the last
                        // one. For example, if it last played at 100, it can next play from 161.
                        if (ButterflyEntity.this.f_19796_.m_188501_() < 0.05F && this.successfulPollinatingTicks > this.lastSoundPlayedTick + 60) {
                            this.lastSoundPlayedTick = this.successfulPollinatingTicks;
                            ButterflyEntity.this.m_5496_(SoundEvents.f_11693_, 1.0F, 1.0F);
                        }
                    }
                }
            }
        }

        /**
         * Sets the move-control target directly at speed 0.35, so these short hover moves skip
         * path finding.
         */
        private void setWantedPos() {
            ButterflyEntity.this.m_21566_().m_6849_(this.hoverPos.m_7096_(), this.hoverPos.m_7098_(), this.hoverPos.m_7094_(), 0.35F);
        }

        private float getOffset() {
            // Maps a random float in [0, 1) to [-1/3, 1/3).
            return (ButterflyEntity.this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.33333334F;
        }

        private Optional<BlockPos> findNearbyFlower() {
            return this.findNearestBlock(this.VALID_POLLINATION_BLOCKS, 5.0D);
        }

        /**
         * Searches outward from one block below. Layer index i runs 0, 1, -1, 2, -2 and so on up
         * to maxDistance and is shifted down by 1, giving y offsets -1, 0, -2, 1, -3 and so on.
         * Within each layer, j walks square rings of radius 0 up to just under maxDistance, and k
         * and l trace only each ring's border, from the middle outward. The first match that
         * passes the distance test wins, so the result is near the nearest but not strictly the
         * nearest.
         */
        private Optional<BlockPos> findNearestBlock(Predicate<BlockState> predicate, double maxDistance) {
            BlockPos blockpos = ButterflyEntity.this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            for(int i = 0; i <= maxDistance; i = i > 0 ? -i : 1 - i) {
                for(int j = 0; j < maxDistance; ++j) {
                    for(int k = 0; k <= j; k = k > 0 ? -k : 1 - k) {
                        // When k lies strictly inside the ring, l takes only j and -j, the two
                        // edges. On the ring's outer columns, l sweeps 0, 1, -1 and so on out to
                        // plus or minus j.
                        for(int l = k < j && k > -j ? j : 0; l <= j; l = l > 0 ? -l : 1 - l) {
                            mutablePos.m_122154_(blockpos, k, i - 1, l);
                            // Ring corners can reach beyond maxDistance, so this distance test
                            // trims the search to within maxDistance of the start.
                            if (blockpos.m_123314_(mutablePos, maxDistance) && predicate.test(ButterflyEntity.this.f_19853_.m_8055_(mutablePos))) {
                                return Optional.of(mutablePos);
                            }
                        }
                    }
                }
            }

            return Optional.empty();
        }
    }

    /**
     * Random wandering that may start only when no path is active, with a 1 in 10 chance per
     * check, and lasts while the path is in progress.
     */
    class ButterflyWanderGoal extends Goal {
        ButterflyWanderGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            return ButterflyEntity.this.f_21344_.m_26571_() && ButterflyEntity.this.f_19796_.m_188503_(10) == 0;
        }

        public boolean m_8045_() {
            return ButterflyEntity.this.f_21344_.m_26572_();
        }

        /**
         * If no position is found, no path is set, so m_8045_ sees no navigation in progress and
         * the goal ends.
         */
        public void m_8056_() {
            Vec3 vec3 = this.findPos();
            if (vec3 != null) {
                // Paths to the block containing the chosen point, with accuracy 1 and speed 1.0.
                ButterflyEntity.this.f_21344_.m_26536_(ButterflyEntity.this.f_21344_.m_7864_(new BlockPos(vec3), 1), 1.0D);
            }

        }

        @Nullable
        private Vec3 findPos() {
            // Looks along the facing direction. It first tries a hover position within 8
            // horizontal and 7 vertical blocks, at most pi/2 radians off that direction. If that
            // fails, it falls back to an air or water position with range 8, vertical range 4 and
            // a downward bias of 2.
            Vec3 vec3 = ButterflyEntity.this.m_20252_(0.0F);
            Vec3 hoverTarget = HoverRandomPos.m_148465_(ButterflyEntity.this, 8, 7, vec3.f_82479_, vec3.f_82481_, ((float)Math.PI / 2F), 3, 1);
            return hoverTarget != null ? hoverTarget : AirAndWaterRandomPos.m_148357_(ButterflyEntity.this, 8, 4, -2, vec3.f_82479_, vec3.f_82481_, (float)Math.PI / 2F);
        }
    }

    /**
     * AvoidEntityGoal subclass whose start check just defers to the parent.
     */
    static class ButterflyAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {

        public ButterflyAvoidEntityGoal(ButterflyEntity butterfly, Class<T> entityClassToAvoid, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
            super(butterfly, entityClassToAvoid, maxDistance, walkSpeedModifier, sprintSpeedModifier);
        }
        @Override
        public boolean m_8036_() {
            return super.m_8036_();
        }
    }

    /**
     * Combines the base animal spawn check with a raw brightness of at least 9 at pos, measured
     * with no sky darkening.
     */
    public static boolean checkSpawnRules(EntityType<ButterflyEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random) && isBrightEnough(level, pos);
    }

    protected static boolean isBrightEnough(BlockAndTintGetter level, BlockPos pos) {
        return level.m_45524_(pos, 0) >= 9;
    }
}
