// Stand-in for net.minecraft.world.entity.animal.Bee (Minecraft 1.19.2).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class Bee extends Animal implements NeutralMob {
    /**
     * Minecraft's Bee keeps this in synced entity data.
     */
    private int remainingPersistentAngerTime;

    public Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
    }

    @Override
    public int m_6784_() { return remainingPersistentAngerTime; }

    @Override
    public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
}
