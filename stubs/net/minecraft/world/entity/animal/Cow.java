// Stand-in for net.minecraft.world.entity.animal.Cow (Minecraft 1.19.2).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }
}
