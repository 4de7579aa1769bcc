// Stand-in for net.minecraft.world.entity.animal.horse.ZombieHorse (Minecraft 1.19.2).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Minecraft's ZombieHorse extends AbstractHorse.
 */
public class ZombieHorse extends Animal {
    public ZombieHorse(EntityType<? extends ZombieHorse> type, Level level) {
        super(type, level);
    }
}
