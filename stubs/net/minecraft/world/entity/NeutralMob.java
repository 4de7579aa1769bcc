// Stand-in for net.minecraft.world.entity.NeutralMob (Minecraft 1.19.2).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    void m_6703_(@Nullable LivingEntity attacker);

    void m_6710_(@Nullable LivingEntity target);

    /**
     * Minecraft's version also clears the persistent anger target UUID; no such step exists here.
     */
    default void m_21662_() {
        this.m_6703_(null);
        this.m_6710_(null);
        this.m_7870_(0);
    }
}
