// Stand-in for net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WeightedPlacedFeature {
    public final PlacedFeature feature;
    public final float chance;

    public WeightedPlacedFeature(PlacedFeature feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }
}
