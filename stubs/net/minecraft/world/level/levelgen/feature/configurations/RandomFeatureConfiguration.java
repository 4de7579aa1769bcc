// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomFeatureConfiguration implements FeatureConfiguration {
    public final List<WeightedPlacedFeature> features;
    public final PlacedFeature defaultFeature;

    public RandomFeatureConfiguration(List<WeightedPlacedFeature> features, PlacedFeature defaultFeature) {
        this.features = features;
        this.defaultFeature = defaultFeature;
    }
}
