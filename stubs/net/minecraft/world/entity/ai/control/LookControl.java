// Stand-in for net.minecraft.world.entity.ai.control.LookControl (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Records where the mob wants to look; head turning is not rebuilt. */
public class LookControl {
    protected final Mob mob;
    private double wantedX, wantedY, wantedZ;
    private boolean hasWanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24946_(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.hasWanted = true;
    }

    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        m_24946_(x, y, z);
    }

    public boolean hasWanted() { return hasWanted; }

    public double getWantedX() { return wantedX; }

    public double getWantedY() { return wantedY; }

    public double getWantedZ() { return wantedZ; }

    public void m_8128_() { }
}
