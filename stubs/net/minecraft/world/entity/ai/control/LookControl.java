// Stand-in for net.minecraft.world.entity.ai.control.LookControl (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Head turning is not rebuilt and nothing reads a look target back, so a look request has no effect. */
public class LookControl {
    public LookControl(Mob mob) { }

    public void m_24946_(double x, double y, double z) { }

    public void m_24950_(double x, double y, double z, float yMax, float xMax) { }
}
