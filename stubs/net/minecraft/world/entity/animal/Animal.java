// Stand-in for net.minecraft.world.entity.animal.Animal (Minecraft 1.19.2).
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Tests one block below, where Minecraft tests a block tag of spawnable ground.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_) && level.m_45524_(pos, 0) > 8;
    }
}
