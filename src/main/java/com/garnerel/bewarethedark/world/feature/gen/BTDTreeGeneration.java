/*
 * Adds tree features to the VEGETAL_DECORATION step of biomes whose names match keywords, as
 * tested by BiomeSelection.hasName. It is called from WorldGen's biome-loading handler for each
 * biome. Every added supplier wraps a TreeInit tree in the same Features.Decorators decorator and
 * then a frequency-with-extra-chance count decorator. The keyword checks are separate ifs, so a
 * biome whose name passes several of them gets trees from each one.
 */
package com.garnerel.bewarethedark.world.feature.gen;

import com.garnerel.bewarethedark.registries.TreeInit;
import com.garnerel.bewarethedark.util.BiomeSelection;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.Features;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.FeatureDecorator;
import net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class BTDTreeGeneration {

    public static void generateTrees(BiomeLoadingEvent event) {

        ResourceKey<Biome> key = ResourceKey.m_135785_(Registry.f_122885_, event.getName());
        BiomeDictionary.getTypes(key);

        // Whether a biome counts as a match depends on BiomeSelection.hasName applied to "marsh".
        if (BiomeSelection.hasName(event, "marsh")) {

            final List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(net.minecraft.world.level.levelgen.GenerationStep.Decoration.VEGETAL_DECORATION);

            // The count configuration is (base 0, chance 0.01, extra 1). Each placement pass
            // therefore yields no tree, or one tree with 1% probability, which is about one tree
            // per hundred passes.
            base.add(() -> TreeInit.EVERGREEN.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.01f, 1))));
        }

        // Both keywords must match, so a name containing only "creepy" or only "forest" gets
        // nothing here.
        if (BiomeSelection.hasName(event, "creepy") && BiomeSelection.hasName(event, "forest")) {

            final List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(net.minecraft.world.level.levelgen.GenerationStep.Decoration.VEGETAL_DECORATION);

            // With a chance of 0.99, a pass nearly always places exactly one evergreen and never
            // places more than one.
            base.add(() -> TreeInit.EVERGREEN.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.99f, 1))));
        }

        if (BiomeSelection.hasName(event, "lumpy") && BiomeSelection.hasName(event, "forest")) {

            final List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(net.minecraft.world.level.levelgen.GenerationStep.Decoration.VEGETAL_DECORATION);

            // The lumpy variant uses the same density as the creepy forest's evergreens.
            base.add(() -> TreeInit.LUMPY_EVERGREEN.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.99f, 1))));
        }

        // Four colours are added as separate features, each rolling its own 0.37 chance. A pass
        // therefore places 0 to 4 trees, about 4 × 0.37 = 1.48 on average.
        if (BiomeSelection.hasName(event, "deciduous") && BiomeSelection.hasName(event, "forest")) {

            final List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(net.minecraft.world.level.levelgen.GenerationStep.Decoration.VEGETAL_DECORATION);

            base.add(() -> TreeInit.BIRCHNUT_GREEN.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.37f, 1))));

            base.add(() -> TreeInit.BIRCHNUT_RED.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.37f, 1))));

            base.add(() -> TreeInit.BIRCHNUT_YELLOW.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.37f, 1))));

            base.add(() -> TreeInit.BIRCHNUT_ORANGE.m_7679_(Features.Decorators.f_176980_).m_7679_(FeatureDecorator.f_70686_.m_70720_(new FrequencyWithExtraChanceDecoratorConfiguration(0, 0.37f, 1))));
        }

    }
}
