// Stand-in for net.minecraftforge.api.distmarker.Dist (Forge 43).
package net.minecraftforge.api.distmarker;

public enum Dist {
    /**
     * No DEDICATED_SERVER here.
     */
    CLIENT
}
