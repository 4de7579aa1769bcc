// Stand-in for net.minecraft.world.phys.HitResult (Minecraft 1.19.2).
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();

    /**
     * Lacks Minecraft's MISS.
     */
    public enum Type { BLOCK, ENTITY }
}
