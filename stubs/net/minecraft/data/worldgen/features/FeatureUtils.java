// Stand-in for net.minecraft.data.worldgen.features.FeatureUtils (Minecraft 1.19.2).
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeatureUtils {
    public static <FC extends FeatureConfiguration> ConfiguredFeature<FC, ?> m_195005_(String id, ConfiguredFeature<FC, ?> feature) {
        BuiltinRegistries.f_123861_.register(new ResourceLocation(id), feature);
        return feature;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String id, F feature, FC config) {
        ResourceLocation location = new ResourceLocation(id);
        BuiltinRegistries.f_123861_.register(location, new ConfiguredFeature<>(feature, config));
        return (Holder) BuiltinRegistries.f_123861_.holder(location);
    }
}
