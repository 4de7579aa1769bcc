// Stand-in for net.minecraft.world.entity.monster.MagmaCube (Minecraft 1.19.2).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Minecraft's MagmaCube extends Slime.
 */
public class MagmaCube extends Mob {
    public MagmaCube(EntityType<? extends MagmaCube> type, Level level) {
        super(type, level);
    }
}
