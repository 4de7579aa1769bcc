// Stand-in for net.minecraft.world.entity.AgeableMob (Minecraft 1.19.2).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import javax.annotation.Nullable;

public abstract class AgeableMob extends PathfinderMob {
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /**
     * Abstract in the game; this stub gives a new mob of this type.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return (AgeableMob) m_6095_().m_20615_(level);
    }
}
