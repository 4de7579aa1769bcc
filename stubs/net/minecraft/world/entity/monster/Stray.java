// Stand-in for net.minecraft.world.entity.monster.Stray (Minecraft 1.19.2).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Stray extends AbstractSkeleton.
 */
public class Stray extends Monster {
    public Stray(EntityType<? extends Stray> type, Level level) {
        super(type, level);
    }
}
