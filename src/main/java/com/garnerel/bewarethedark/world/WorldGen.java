/*
 * Edits each biome's generation and spawn settings as Forge loads it. Tree placement is handed off
 * first to BTDTreeGeneration. Then BTDConfig flags decide whether vanilla lake features are
 * stripped, and the biome category decides which spawn entries and ConfiguredFeatureInit features
 * are added to which decoration step. Because a biome has exactly one category, at most one of the
 * three category blocks runs for any biome.
 */
package com.garnerel.bewarethedark.world;

import com.garnerel.bewarethedark.registries.ConfiguredFeatureInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;
import com.garnerel.bewarethedark.world.feature.gen.BTDTreeGeneration;

import java.util.List;

import net.minecraft.data.worldgen.Features;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bewarethedark")
public class WorldGen {

    /**
     * HIGH priority makes this run before NORMAL and LOW listeners, so those later listeners see
     * the biome with these changes already applied.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void modifyBiomes(BiomeLoadingEvent event) {

        BTDTreeGeneration.generateTrees(event);

        // Each removeIf resolves every supplier in the LAKES list and drops the entries whose
        // f_65377_ value equals that of one known feature. The six passes each target a different
        // feature, and an entry that matches none of them stays in the list.
        if (BTDConfig.getInstance().removewaterlakes()) {
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126875_.f_65377_));
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126919_.f_65377_));
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126918_.f_65377_));
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126915_.f_65377_));
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126916_.f_65377_));
            event.getGeneration().getFeatures(GenerationStep.Decoration.LAKES).removeIf(supplier -> supplier.get().f_65377_
                    .equals(Features.f_126917_.f_65377_));
        }

        // The category is an enum, so == is an identity check; desert biomes only gain one extra
        // feature.
        if (event.getCategory() == Biome.BiomeCategory.DESERT) {

            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_TUMBLE_SPAWNER);

        }

        if (event.getCategory() == Biome.BiomeCategory.PLAINS) {

            // This removal uses the same equality test as the lake removal, but only in plains and
            // only on the VEGETAL_DECORATION list.
            if (BTDConfig.getInstance().removetallgrass()) {
                event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).removeIf(supplier -> supplier.get().f_65377_
                        .equals(Features.f_126897_.f_65377_));
            }

            // The list comes from the biome's own spawn settings, so adding to it changes spawns
            // for this biome only.
            List<MobSpawnSettings.SpawnerData> creatureSpawns = event.getSpawns().getSpawner(MobCategory.CREATURE);
            // Weight 4 is relative to the other CREATURE entries in the list, and each spawn group
            // has 2 to 3 members.
            creatureSpawns.add(new MobSpawnSettings.SpawnerData(EntityType.f_20517_, 4, 2, 3));

            // Decoration steps run in enum order, so these LOCAL_MODIFICATIONS features are placed
            // before the TOP_LAYER_MODIFICATION ones added below.
            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_PLAINS_FLINT);
            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_PLAINS_CARROT);
            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_PLAINS_SEEDS);

            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_PLAINS_BERRY_BUSH);
            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_PLAINS_GRASS_TUFT);
            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_PLAINS_SAPLING);
        }

        // Forest and taiga biomes get the same additions.
        if (event.getCategory() == Biome.BiomeCategory.FOREST || event.getCategory() == Biome.BiomeCategory.TAIGA) {

            // Boulders go in LOCAL_MODIFICATIONS, which runs before vegetation and the top-layer
            // features below.
            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_FOREST_BOULDER);
            event.getGeneration().m_47842_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ConfiguredFeatureInit.CONFIGURED_FOREST_GOLD_BOULDER);

            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_FOREST_SAPLING);
            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_FOREST_BERRY_BUSH);
            event.getGeneration().m_47842_(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ConfiguredFeatureInit.CONFIGURED_FOREST_GRASS_TUFT);

        }
    }
}
