// Stand-in for net.minecraft.world.level.biome.BiomeGenerationSettings (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    /** Records, per decoration step, the configured features (1.17 form) and the placed features (1.18+ form) added. */
    public static class Builder {
        protected final Map<GenerationStep.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStep.Decoration.class);
        protected final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> placedFeatures = new EnumMap<>(GenerationStep.Decoration.class);

        public Builder m_47842_(GenerationStep.Decoration step, ConfiguredFeature<?, ?> feature) {
            getFeatures(step).add(() -> feature);
            return this;
        }

        public Builder m_204201_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            getPlacedFeatures(step).add(feature);
            return this;
        }

        public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStep.Decoration step) {
            return features.computeIfAbsent(step, s -> new ArrayList<>());
        }

        public List<Holder<PlacedFeature>> getPlacedFeatures(GenerationStep.Decoration step) {
            return placedFeatures.computeIfAbsent(step, s -> new ArrayList<>());
        }
    }
}
