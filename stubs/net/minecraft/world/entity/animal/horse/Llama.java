// Stand-in for net.minecraft.world.entity.animal.horse.Llama (Minecraft 1.19.2).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Llama extends AbstractChestedHorse.
 */
public class Llama extends Animal {
    public Llama(EntityType<? extends Llama> type, Level level) {
        super(type, level);
    }
}
