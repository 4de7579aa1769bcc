// Stand-in for net.minecraft.world.level.material.Material (Minecraft 1.19.2).
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(false, false, true);
    public static final Material PLANT = new Material(false, false, false);
    public static final Material REPLACEABLE_PLANT = new Material(false, false, true);
    public static final Material WATER = new Material(true, false, true);
    public static final Material DIRT = new Material(false, true, false);
    public static final Material GRASS = new Material(false, true, false);
    public static final Material SAND = new Material(false, true, false);
    public static final Material WOOD = new Material(false, true, false);
    public static final Material LEAVES = new Material(false, true, false);
    public static final Material STONE = new Material(false, true, false);

    private final boolean liquid;
    private final boolean blocksMotion;
    private final boolean replaceable;

    /**
     * The game's materials also carry a map colour, flammability, solidity and push reaction, none
     * of which this stub keeps.
     */
    private Material(boolean liquid, boolean blocksMotion, boolean replaceable) {
        this.liquid = liquid;
        this.blocksMotion = blocksMotion;
        this.replaceable = replaceable;
    }

    public boolean m_76332_() {
        return liquid;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }

    public boolean m_76336_() {
        return replaceable;
    }
}
