/*
 * Builds the tree shapes for the evergreen, lumpy evergreen, four coloured birchnut and spiky
 * trees and registers each one as a configured feature. Each is then wrapped in a random-selection
 * feature registered under a name ending in _feature. Every tree pairs a trunk block and trunk
 * placer with a foliage block and foliage placer, a two-layer size and a stump provider. All of
 * this runs in static initialisers when the class first loads, so the fields are built top to
 * bottom and the mod's blocks must already be registered by then.
 */
package com.garnerel.bewarethedark.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

@SuppressWarnings("unused")
public class TreeInit {

    /**
     * Adds the configured feature to the built-in registry under the given name and returns that
     * same instance, so the result can be assigned straight to a field.
     */
    private static <FC extends FeatureConfiguration> ConfiguredFeature<FC, ?> register(String name, ConfiguredFeature<FC, ?> configuredFeature) {
        return Registry.m_122961_(BuiltinRegistries.f_123861_, name, configuredFeature);
    }

    /**
     * Straight trunk of 3 plus up to 1 plus up to 2 blocks, so 3 to 6 tall, topped by spruce
     * foliage with radius 2 or 3, offset 0 to 2 and trunk height 1 to 2. TwoLayersFeatureSize(1,
     * 0, 1) needs clear width 0 below height 1 and width 1 above it. The mod's stump block is
     * given to the builder alongside the trunk and leaves. The BlockInit lookups throw if they are
     * read before block registration has filled them.
     */
    public static final ConfiguredFeature<?, ?> EVERGREEN = register("evergreen", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.EVERGREEN.get()), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.EVERGREEN_LEAVES.get().m_49966_()), new SpruceFoliagePlacer(UniformInt.m_146622_(2, 3), UniformInt.m_146622_(0, 2), UniformInt.m_146622_(1, 2)), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.STUMP.get())).m_161262_().m_68244_().m_68251_()));
    /**
     * This must stay below EVERGREEN, because static fields initialise in order and an earlier use
     * would read null. The single weighted entry has chance 0.1, and the fallback is the same
     * placed tree built with the evergreen sapling, so whichever branch the random choice takes,
     * the evergreen is what gets placed.
     */
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> EVERGREEN_TREE_CHECKED = FeatureUtils.m_195005_("evergreen_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(EVERGREEN.m_190817_(BlockInit.EVERGREEN_SAPLING.get()), 0.1F)), EVERGREEN.m_190817_(BlockInit.EVERGREEN_SAPLING.get()))));

    /**
     * Same shape as EVERGREEN; only the log and leaf blocks change to the lumpy variants.
     */
    public static final ConfiguredFeature<?, ?> LUMPY_EVERGREEN = register("lumpy_evergreen", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.LUMPY_EVERGREEN.get()), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.LUMPY_EVERGREEN_LEAVES.get().m_49966_()), new SpruceFoliagePlacer(UniformInt.m_146622_(2, 3), UniformInt.m_146622_(0, 2), UniformInt.m_146622_(1, 2)), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.STUMP.get())).m_161262_().m_68244_().m_68251_()));
    /**
     * Unlike the evergreen pair, the placed tree here is built with a vanilla block rather than a
     * mod sapling; the 0.1 entry and the fallback are again the same tree.
     */
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> LUMPY_EVERGREEN_TREE_CHECKED = FeatureUtils.m_195005_("lumpy_evergreen_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(LUMPY_EVERGREEN.m_190817_(Blocks.f_50752_), 0.1F)), LUMPY_EVERGREEN.m_190817_(Blocks.f_50752_))));

    /**
     * Birchnut trees use a vanilla log on the same 3-to-6 straight trunk and a blob canopy with
     * fixed radius 2, offset 0 and height 3. The four colour variants differ only in their leaf
     * block, and all of them share the birchnut stump.
     */
    public static final ConfiguredFeature<?, ?> BIRCHNUT_GREEN = register("birchnut_green", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.GREEN_DECIDUOUS_LEAVES.get().m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_()));
    /**
     * Each colour is placed with its own birchnut sapling, using the same 0.1 entry and matching
     * fallback as the evergreen.
     */
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> BIRCHNUT_GREEN_TREE_CHECKED = FeatureUtils.m_195005_("birchnut_green_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(BIRCHNUT_GREEN.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get()), 0.1F)), BIRCHNUT_GREEN.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get()))));

    /**
     * Orange variant; only the leaf block differs from the green one.
     */
    public static final ConfiguredFeature<?, ?> BIRCHNUT_ORANGE = register("birchnut_orange", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.ORANGE_DECIDUOUS_LEAVES.get().m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_()));
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> BIRCHNUT_ORANGE_TREE_CHECKED = FeatureUtils.m_195005_("birchnut_orange_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(BIRCHNUT_ORANGE.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get()), 0.1F)), BIRCHNUT_ORANGE.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get()))));

    /**
     * Red variant; only the leaf block differs from the green one.
     */
    public static final ConfiguredFeature<?, ?> BIRCHNUT_RED = register("birchnut_red", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.RED_DECIDUOUS_LEAVES.get().m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_()));
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> BIRCHNUT_RED_TREE_CHECKED = FeatureUtils.m_195005_("birchnut_red_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(BIRCHNUT_RED.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_RED.get()), 0.1F)), BIRCHNUT_RED.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_RED.get()))));

    /**
     * Yellow variant; only the leaf block differs from the green one.
     */
    public static final ConfiguredFeature<?, ?> BIRCHNUT_YELLOW = register("birchnut_yellow", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_), new StraightTrunkPlacer(3, 1, 2), BlockStateProvider.m_191384_(BlockInit.YELLOW_DECIDUOUS_LEAVES.get().m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_()));
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> BIRCHNUT_YELLOW_TREE_CHECKED = FeatureUtils.m_195005_("birchnut_yellow_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(BIRCHNUT_YELLOW.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get()), 0.1F)), BIRCHNUT_YELLOW.m_190817_(SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get()))));

    /**
     * Forking trunk of 3 plus up to 2 plus up to 2, so 3 to 7 blocks, which may split into
     * branches, topped by spruce foliage drawn from a vanilla block state. The spiky log serves as
     * both the trunk and the stump provider.
     */
    public static final ConfiguredFeature<?, ?> SPIKY_TREE = register("spiky_tree", Feature.f_65760_.m_65815_((new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.SPIKY_LOG.get()), new ForkingTrunkPlacer(3, 2, 2), BlockStateProvider.m_191384_(Blocks.f_50016_.m_49966_()), new SpruceFoliagePlacer(UniformInt.m_146622_(2, 3), UniformInt.m_146622_(0, 2), UniformInt.m_146622_(1, 2)), new TwoLayersFeatureSize(1, 0, 1))).m_161260_(BlockStateProvider.m_191382_(BlockInit.SPIKY_LOG.get())).m_161262_().m_68244_().m_68251_()));
    /**
     * Like the lumpy evergreen, this is placed with a vanilla block instead of a sapling, and both
     * random branches yield the spiky tree.
     */
    public static final ConfiguredFeature<RandomFeatureConfiguration, ?> SPIKY_TREE_CHECKED = FeatureUtils.m_195005_("spiky_tree_feature", Feature.f_65754_.m_65815_(new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(SPIKY_TREE.m_190817_(Blocks.f_50752_), 0.1F)), SPIKY_TREE.m_190817_(Blocks.f_50752_))));

}
