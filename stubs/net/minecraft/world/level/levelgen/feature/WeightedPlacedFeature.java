// Stand-in for net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Holds a PlacedFeature directly, where the game's record holds a Holder.
 */
public record WeightedPlacedFeature(PlacedFeature feature, float chance) {
}
