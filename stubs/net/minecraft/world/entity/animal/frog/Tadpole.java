// Stand-in for net.minecraft.world.entity.animal.frog.Tadpole (Minecraft 1.19.2).
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Tadpole extends AbstractFish.
 */
public class Tadpole extends PathfinderMob {
    public Tadpole(EntityType<? extends Tadpole> type, Level level) {
        super(type, level);
    }
}
