// Stand-in for net.minecraft.world.entity.animal.Wolf (Minecraft 1.19.2).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class Wolf extends Animal implements NeutralMob {
    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /**
     * Minecraft's Wolf keeps this in synced entity data.
     */
    private int remainingPersistentAngerTime;

    @Override
    public int m_6784_() { return remainingPersistentAngerTime; }

    @Override
    public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
}
