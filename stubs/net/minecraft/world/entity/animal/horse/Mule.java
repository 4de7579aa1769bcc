// Stand-in for net.minecraft.world.entity.animal.horse.Mule (Minecraft 1.19.2).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Mule extends AbstractChestedHorse.
 */
public class Mule extends Animal {
    public Mule(EntityType<? extends Mule> type, Level level) {
        super(type, level);
    }
}
