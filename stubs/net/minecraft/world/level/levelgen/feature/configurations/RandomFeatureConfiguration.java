// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The default is a PlacedFeature here, where the game's record takes a Holder.
 */
public record RandomFeatureConfiguration(List<WeightedPlacedFeature> features, PlacedFeature defaultFeature) implements FeatureConfiguration {
}
