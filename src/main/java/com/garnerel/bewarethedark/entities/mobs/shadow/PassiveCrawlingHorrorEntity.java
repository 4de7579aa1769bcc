/*
 * A wandering shadow mob with no attacks: it strolls on land and looks at players. Whether it
 * exists is tied to the sanity of the nearest player: it spawns only when that value is 3 or
 * lower, and each tick it is removed once the value is 4 or more. It takes no fall damage.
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
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * The crawling horror that only wanders: the hostile one's body and sanity window (3 or lower),
 * without its attacks or teleports.
 */
public class PassiveCrawlingHorrorEntity extends Monster {

    public PassiveCrawlingHorrorEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // A path cost of -1 marks water as blocked, so its pathfinder never routes through it.
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
    }

    @Override
    protected void m_8099_() {
        // Its only movement, at base speed, avoiding water.
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Turns toward players within 8 blocks.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 40 health and 0.175 speed; with no attack goal it never deals damage.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22279_, 0.175F);
    }

    @Override
    public void m_8119_() {
        // Like the hostile horror, it leaves at sanity 4 or higher.
        if (PlayerSanity.getNearestSanity(this.f_19853_, this.m_20183_()) >= 4) {
            // Discarding removes it outright, with no death, drops or death sound.
            this.m_146870_();
        }

        // Still called after a discard, so the rest of this tick runs normally.
        super.m_8119_();
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource damageSource) {
        // Returning false means a fall never hurts it.
        return false;
    }

    public static boolean checkSpawnRules(EntityType<PassiveCrawlingHorrorEntity> entityType, ServerLevelAccessor level, MobSpawnType spawn, BlockPos pos, RandomSource random) {
        // Spawns at sanity 3 or lower; at 4 it is refused, and any already present is removed on
        // its next tick.
        return m_219013_(entityType, level, spawn, pos, random) && PlayerSanity.getNearestSanity(level, pos) <= 3;
    }
}
