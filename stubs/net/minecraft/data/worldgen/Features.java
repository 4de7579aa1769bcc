// Stand-in for net.minecraft.data.worldgen.Features (Minecraft 1.17).
package net.minecraft.data.worldgen;

import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.ConfiguredDecorator;

/** Vanilla configured features the mod names: the lakes (all of the lake feature) and the tall-grass patch. */
public class Features {
    private static final Feature<FeatureConfiguration> LAKE = new Feature<>(null) {
        @Override
        public String toString() {
            return "minecraft:lake";
        }
    };

    public static final ConfiguredFeature<?, ?> f_126875_ = lake();
    public static final ConfiguredFeature<?, ?> f_126915_ = lake();
    public static final ConfiguredFeature<?, ?> f_126916_ = lake();
    public static final ConfiguredFeature<?, ?> f_126917_ = lake();
    public static final ConfiguredFeature<?, ?> f_126918_ = lake();
    public static final ConfiguredFeature<?, ?> f_126919_ = lake();
    public static final ConfiguredFeature<?, ?> f_126897_ = Feature.f_65763_.m_65815_(new RandomPatchConfiguration(32, 7, 3, null));

    private static ConfiguredFeature<?, ?> lake() {
        // Each lake here has an empty configuration, unlike Minecraft's, which name a fluid block.
        return LAKE.m_65815_(new FeatureConfiguration() {});
    }

    public static class Decorators {
        public static final ConfiguredDecorator<?> f_127091_ = new ConfiguredDecorator<>("heightmap_square", null);
        public static final ConfiguredDecorator<?> f_176980_ = new ConfiguredDecorator<>("heightmap_with_tree_threshold_squared", null);
    }
}
