/*
 * An Animal that, on each m_8119_ call, scans a box around itself for a FirePitBlock or
 * BTDCampfireBlock. When one qualifies, it moves onto it, halves its block entity's fuel and moves
 * back. Five synced integers hold the state. FIRES_SNUFFED limits it to three fires, COOLDOWN
 * blocks further snuffs for 3600 calls after each one, and PREV_X/Y/Z store the return point. The
 * entity is removed once the nearest sanity reaches 15, and it spawns only at 14 or below where
 * level.m_45524_(pos, 0) is at most 7.
 */
package com.garnerel.bewarethedark.entities.mobs.shadow;

import com.garnerel.bewarethedark.blocks.entity.CampFireTileEntity;
import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;
import com.garnerel.bewarethedark.blocks.utility.BTDCampfireBlock;
import com.garnerel.bewarethedark.blocks.utility.FirePitBlock;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class NightHandEntity extends Animal {

    private static final EntityDataAccessor<Integer> FIRES_SNUFFED = SynchedEntityData.m_135353_(NightHandEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COOLDOWN = SynchedEntityData.m_135353_(NightHandEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> PREV_X = SynchedEntityData.m_135353_(NightHandEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> PREV_Y = SynchedEntityData.m_135353_(NightHandEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> PREV_Z = SynchedEntityData.m_135353_(NightHandEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Working copy of the countdown: it is set to 3600 together with COOLDOWN, decremented, and
     * then copied into COOLDOWN.
     */
    private int cooldown;

    public NightHandEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // All five values start at 0: nothing snuffed, no cooldown, and a return point of 0, 0, 0.
        this.f_19804_.m_135372_(FIRES_SNUFFED, 0);
        this.f_19804_.m_135372_(COOLDOWN, 0);
        this.f_19804_.m_135372_(PREV_X, 0);
        this.f_19804_.m_135372_(PREV_Y, 0);
        this.f_19804_.m_135372_(PREV_Z, 0);
    }

    @Override
    public void m_8119_() {

        BlockPos blockPos = this.m_20183_();

        //Searching for surrounding fires
        int fireSearchRadius = 5;
        int yReach = (int)Math.floor(2);
        // radius = 2 + 5 = 7, so each call scans x and z from -7 to 7 and y from -1 to 1, which is
        // 15 * 3 * 15 = 675 positions.
        int radius = (int)(Math.floor(yReach) + fireSearchRadius);

        if (this.f_19804_.m_135370_(COOLDOWN) < 0) {
            this.f_19804_.m_135381_(COOLDOWN, 0);
        }

        // Counts down only within (0, 3600]. Because this runs before the scan, a COOLDOWN of 1
        // reaches 0 here and a fire can be snuffed on the same call.
        if (this.f_19804_.m_135370_(COOLDOWN) <= 3600 && this.f_19804_.m_135370_(COOLDOWN) > 0) {

            cooldown--;

            this.f_19804_.m_135381_(COOLDOWN, cooldown);

        }

        for (int x = -radius; x <= radius; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos scanPos = new BlockPos(blockPos.m_123341_() + x, blockPos.m_123342_() + y, blockPos.m_123343_() + z);
                    BlockState blockState = this.f_19853_.m_8055_(scanPos);
                    Block block = blockState.m_60734_();
                    // Taking a fire sets COOLDOWN to 3600, so the later positions in this scan
                    // fail the == 0 test and at most one fire is snuffed per call. After the third
                    // fire, the FIRES_SNUFFED < 3 test stops all snuffing.
                    if (this.f_19804_.m_135370_(COOLDOWN) == 0 && (block instanceof FirePitBlock) && this.f_19804_.m_135370_(FIRES_SNUFFED) < 3) {
                        // The return point is the hand's own block position at the start of the
                        // call, not the fire's position.
                        this.f_19804_.m_135381_(PREV_X, Math.round(blockPos.m_123341_()));
                        this.f_19804_.m_135381_(PREV_Y, Math.round(blockPos.m_123342_()));
                        this.f_19804_.m_135381_(PREV_Z, Math.round(blockPos.m_123343_()));

                        this.m_19890_(scanPos.m_123341_(), scanPos.m_123342_(), scanPos.m_123343_(), (float) this.f_20907_, (float) this.f_20908_);
                        // The next line divides fuel by 2 before rounding; for example, a fuel of
                        // 10 drops to 5.
                        BlockEntity tileEntity = this.f_19853_.m_7702_(scanPos);
                        ((FirePitTileEntity) tileEntity).fuel = Math.round(((FirePitTileEntity)tileEntity).fuel/2);
                        this.f_19804_.m_135381_(FIRES_SNUFFED, this.f_19804_.m_135370_(FIRES_SNUFFED) + 1);

                        // Moving back right after moving to the fire leaves the hand where it
                        // started within one call.
                        this.m_6021_(this.f_19804_.m_135370_(PREV_X), this.f_19804_.m_135370_(PREV_Y), this.f_19804_.m_135370_(PREV_Z));
                        cooldown = 3600;
                        this.f_19804_.m_135381_(COOLDOWN, cooldown);

                    }

                    else if(this.f_19804_.m_135370_(COOLDOWN) == 0 && (block instanceof BTDCampfireBlock) && this.f_19804_.m_135370_(FIRES_SNUFFED) < 3)
                    {
                        // Same steps as the fire pit branch. Because of the else-if, any position
                        // matches at most one branch.
                        this.f_19804_.m_135381_(PREV_X, Math.round(blockPos.m_123341_()));
                        this.f_19804_.m_135381_(PREV_Y, Math.round(blockPos.m_123342_()));
                        this.f_19804_.m_135381_(PREV_Z, Math.round(blockPos.m_123343_()));

                        this.m_19890_(scanPos.m_123341_(), scanPos.m_123342_(), scanPos.m_123343_(), (float) this.f_20907_, (float) this.f_20908_);
                        BlockEntity tileEntity = this.f_19853_.m_7702_(scanPos);
                        ((CampFireTileEntity)tileEntity).fuel = Math.round((((CampFireTileEntity)tileEntity).fuel)/2);
                        this.f_19804_.m_135381_(FIRES_SNUFFED, this.f_19804_.m_135370_(FIRES_SNUFFED) + 1);

                        this.m_6021_(this.f_19804_.m_135370_(PREV_X), this.f_19804_.m_135370_(PREV_Y), this.f_19804_.m_135370_(PREV_Z));

                        cooldown = 3600;
                        this.f_19804_.m_135381_(COOLDOWN, cooldown);

                    }
                }
            }
        }

        // Removal at 15 is one above the spawn limit of 14. Because this check comes after the
        // scan, a fire can still be snuffed on the call that removes the hand.
        if(PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 15)
        {
            this.m_146870_();
        }

        super.m_8119_();

    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
        return null;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 15.0f);
    }

    public static boolean checkSpawnRules(EntityType<NightHandEntity> nightHand, LevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        return m_218104_(nightHand, level, spawn, pos, random) && isSanityLowAndDark(level, pos);
    }

    protected static boolean isSanityLowAndDark(LevelAccessor level, BlockPos pos) {
        return PlayerSanity.getNearestSanity(level, pos) <= 14 && level.m_45524_(pos, 0) <= 7;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        // Always returns false, whatever the arguments.
        return false;
    }

}
