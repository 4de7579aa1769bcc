/*
 * Registers an overworld TerraBlender region whose addBiomes swaps vanilla biomes for BiomeInit
 * biomes. Inside addModifiedVanillaOverworldBiomes it builds twelve lists of climate parameter
 * points, two per BiomeInit biome. Most lists use a 0.01-wide temperature and humidity pair, and
 * all share erosion and weirdness bands. Then, for each point in each list, it calls
 * builder.replaceBiome with a vanilla biome key and a BiomeInit key. The constructor passes its
 * weight straight to Region.
 */
package com.garnerel.bewarethedark.world.biome;

import com.garnerel.bewarethedark.registries.BiomeInit;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;

public class BTDRegion extends Region {
    /**
     * weight goes to Region unchanged together with RegionType.OVERWORLD, so every instance is an
     * overworld region.
     */
    public BTDRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {

        addModifiedVanillaOverworldBiomes(mapper, builder -> {


            // Temperature is 0.24 to 0.25 and humidity 0.54 to 0.55. The erosion pair (EROSION_2
            // to EROSION_4) and the two weirdness slices repeat unchanged in all twelve lists.
            List<Climate.ParameterPoint> creepy_forest_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.24f, 0.25f))
                    .humidity(Climate.Parameter.m_186822_(0.54f,0.55f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // The second creepy forest set sits far from the first: temperature 0.69 to 0.70
            // against 0.24 to 0.25, and humidity 0.00 to 0.01 against 0.54 to 0.55.
            List<Climate.ParameterPoint> creepy_forest_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.69f,0.7f))
                    .humidity(Climate.Parameter.m_186822_(0.0f,0.01f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Each bound is 0.01 below creepy_forest_1's (temperature 0.23 to 0.24, humidity 0.53
            // to 0.54), so the two lists share the edge values 0.24 and 0.54.
            List<Climate.ParameterPoint> lumpy_forest_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.23f, 0.24f))
                    .humidity(Climate.Parameter.m_186822_(0.53f, 0.54f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Temperature 0.68 to 0.69 and humidity 0.01 to 0.02 each touch creepy_forest_2's
            // edges at 0.69 and 0.01.
            List<Climate.ParameterPoint> lumpy_forest_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.68f, 0.69f))
                    .humidity(Climate.Parameter.m_186822_(0.01f, 0.02f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Continues the 0.01 stepping of the first lists with temperature 0.22 to 0.23 and
            // humidity 0.52 to 0.53. deciduous_1 goes one step further to 0.21 and 0.51.
            List<Climate.ParameterPoint> graveyard_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.22f, 0.23f))
                    .humidity(Climate.Parameter.m_186822_(0.52f, 0.53f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Temperature 0.79 to 0.80 with humidity 0.02 to 0.03 sits next to marsh_1's 0.78 to
            // 0.79 and 0.03 to 0.04, though marsh_1 uses different continentalness.
            List<Climate.ParameterPoint> graveyard_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.79f, 0.8f))
                    .humidity(Climate.Parameter.m_186822_(0.02f, 0.03f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // This is the only list with FAR_INLAND continentalness; every other list uses
            // MID_INLAND.
            List<Climate.ParameterPoint> marsh_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.78f, 0.79f))
                    .humidity(Climate.Parameter.m_186822_(0.03f, 0.04f))
                    .continentalness(ParameterUtils.Continentalness.FAR_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Temperature 0.77 to 0.78 and humidity 0.04 to 0.05 move one 0.01 step past marsh_1
            // on both axes.
            List<Climate.ParameterPoint> marsh_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.77f, 0.78f))
                    .humidity(Climate.Parameter.m_186822_(0.04f, 0.05f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            List<Climate.ParameterPoint> deciduous_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.21f, 0.22f))
                    .humidity(Climate.Parameter.m_186822_(0.51f, 0.52f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Temperature 0.67 to 0.68, but humidity 0.54 to 0.55, the same humidity pair as
            // creepy_forest_1.
            List<Climate.ParameterPoint> deciduous_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.67f, 0.68f))
                    .humidity(Climate.Parameter.m_186822_(0.54f, 0.55f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Temperature 0.76 to 0.77 and humidity 0.05 to 0.06 extend the marsh stepping by one
            // more 0.01.
            List<Climate.ParameterPoint> rockyland_1 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(0.76f, 0.77f))
                    .humidity(Climate.Parameter.m_186822_(0.05f, 0.06f))
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();

            // Unlike the others, this list uses a wide temperature pair of 1.5 to 2.0 and covers
            // the humidity bands from NEUTRAL to ARID instead of a 0.01 slice.
            List<Climate.ParameterPoint> rockyland_2 = new ParameterUtils.ParameterPointListBuilder()
                    .temperature(Climate.Parameter.m_186822_(1.5f, 2.0f))
                    .humidity(ParameterUtils.Humidity.NEUTRAL, ParameterUtils.Humidity.ARID)
                    .continentalness(ParameterUtils.Continentalness.MID_INLAND)
                    .erosion(ParameterUtils.Erosion.EROSION_2, ParameterUtils.Erosion.EROSION_4)
                    .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                            ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING)
                    .build();
            //Creepy forest biome:
            creepy_forest_1.forEach(point -> builder.replaceBiome(Biomes.f_48206_, BiomeInit.CREEPY_FOREST));
            // The vanilla key here differs from creepy_forest_1's line, so CREEPY_FOREST replaces
            // two different vanilla biomes.
            creepy_forest_2.forEach(point -> builder.replaceBiome(Biomes.f_48205_, BiomeInit.CREEPY_FOREST));
            //Lumpy forest biome:
            lumpy_forest_1.forEach(point -> builder.replaceBiome(Biomes.f_48206_, BiomeInit.LUMPY_FOREST));
            // Biomes.f_48206_ is the vanilla key in the first line of creepy forest, lumpy forest,
            // graveyard and deciduous forest alike. Biomes.f_48205_ is the key in the second line
            // of both the creepy and lumpy forests.
            lumpy_forest_2.forEach(point -> builder.replaceBiome(Biomes.f_48205_, BiomeInit.LUMPY_FOREST));
            //Graveyard biome:
            graveyard_1.forEach(point -> builder.replaceBiome(Biomes.f_48206_, BiomeInit.GRAVEYARD));
            // GRAVEYARD takes Biomes.f_48202_ here, the same vanilla key used by marsh_2 and
            // rockyland_1.
            graveyard_2.forEach(point -> builder.replaceBiome(Biomes.f_48202_, BiomeInit.GRAVEYARD));
            //Marsh biome:
            marsh_1.forEach(point -> builder.replaceBiome(Biomes.f_48207_, BiomeInit.MARSH));
            // MARSH replaces two keys: Biomes.f_48207_ through marsh_1 and Biomes.f_48202_ through
            // this line.
            marsh_2.forEach(point -> builder.replaceBiome(Biomes.f_48202_, BiomeInit.MARSH));
            //Deciduous forest biome:
            deciduous_1.forEach(point -> builder.replaceBiome(Biomes.f_48206_, BiomeInit.DECIDUOUS_FOREST));
            // This is the only call that targets Biomes.f_48149_.
            deciduous_2.forEach(point -> builder.replaceBiome(Biomes.f_48149_, BiomeInit.DECIDUOUS_FOREST));
            //Rocky land biome:
            rockyland_1.forEach(point -> builder.replaceBiome(Biomes.f_48202_, BiomeInit.ROCKYLAND));
            // Biomes.f_48203_ appears only in this call. ROCKYLAND also replaces Biomes.f_48202_
            // through rockyland_1.
            rockyland_2.forEach(point -> builder.replaceBiome(Biomes.f_48203_, BiomeInit.ROCKYLAND));
        });
    }
}
