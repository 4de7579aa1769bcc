// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.block.Block;

/** A placement step kept as data: its kind and its value, as placements are not evaluated. */
public class PlacementModifier {
    private final String kind;
    private final Object value;

    protected PlacementModifier(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static PlacementModifier survivalOf(Block sapling) {
        return new PlacementModifier("would_survive", sapling);
    }

    @Override
    public String toString() {
        return kind + (value == null ? "" : "(" + value + ")");
    }
}
