/*
 * A butterfly subtype that keeps all of ButterflyEntity's behaviour and changes only what it
 * breeds into and where it may spawn.
 */
package com.garnerel.bewarethedark.entities.mobs.passive;

import com.garnerel.bewarethedark.registries.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The butterfly under its own type: same flight, flowers and day cycle, and its young are jungle
 * butterflies.
 */
public class JungleButterflyEntity extends ButterflyEntity {

    public JungleButterflyEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public ButterflyEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Always a new jungle butterfly in the given level; the other parent's type plays no part.
        return EntityInit.JUNGLE_BUTTERFLY.get().m_20615_(level);
    }

    public static boolean checkSpawnRules(EntityType<JungleButterflyEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both the standard animal check and ButterflyEntity's light check must pass; if the first
        // fails the second is not run.
        return m_218104_(entityType, level, spawnType, pos, random) && isBrightEnough(level, pos);
    }
}
