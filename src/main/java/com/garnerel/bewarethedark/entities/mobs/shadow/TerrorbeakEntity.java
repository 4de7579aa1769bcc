/*
 * Defines a hostile monster that exists only while the nearest player's sanity, as reported by
 * PlayerSanity, is low. checkSpawnRules allows a spawn only at 3 or below. Each tick the monster
 * removes itself once that value is 4 or more. In between, it melee-attacks the player it targets
 * and otherwise wanders while avoiding water.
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Hostile shadow that hunts the player while sanity stays at 3 or lower.
 */
public class TerrorbeakEntity extends Monster {

    public TerrorbeakEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Lower priority numbers are preferred, so attacking at 2 wins over strolling at 7. The
     * player-targeting goal sits in the second selector, which picks what the attack goal chases.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Starts from the inherited monster attribute set and overrides four attributes with 40, 64,
     * 0.25 and 5, one m_22268_ call each.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 5.0D);
    }

    @Override
    public void m_8119_() {
        // At sanity 4 or higher it leaves, the value at which its spawner resets.
        if (PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 4) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    /**
     * Returns false for any fall distance, multiplier or source, and does not call the inherited
     * handling.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        return false;
    }

    /**
     * The && skips the sanity lookup when the inherited monster spawn check fails. A nearest
     * sanity of 3 passes here, and 4 is where the tick removes it.
     */
    public static boolean checkSpawnRules(EntityType<TerrorbeakEntity> entityType, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        return m_219013_(entityType, level, spawn, pos, random) && PlayerSanity.getNearestSanity(level, pos) <= 3;
    }
}
