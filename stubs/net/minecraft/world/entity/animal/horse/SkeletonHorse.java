// Stand-in for net.minecraft.world.entity.animal.horse.SkeletonHorse (Minecraft 1.19.2).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Minecraft's SkeletonHorse extends AbstractHorse.
 */
public class SkeletonHorse extends Animal {
    public SkeletonHorse(EntityType<? extends SkeletonHorse> type, Level level) {
        super(type, level);
    }
}
