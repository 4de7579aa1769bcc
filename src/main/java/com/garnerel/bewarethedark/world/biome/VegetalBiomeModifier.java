package com.garnerel.bewarethedark.world.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * Adds one placed feature to the vegetation step of the listed biomes. Data files name it
 * "bewarethedark:vegetal" with the keys "biomes" and "feature".
 */
public record VegetalBiomeModifier(HolderSet<Biome> biomes, Holder<PlacedFeature> feature) implements BiomeModifier {

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Only the ADD phase adds the feature; modify is also called for the other phases, and
        // adding there would place it again.
        if (phase == Phase.ADD && this.biomes.m_203333_(biome)) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, this.feature);
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        // This must be the codec registered under the name the data files use.
        return BiomeModifiers.VEGETAL_MODIFIER.get();
    }
}
