/*
 * Builds a fixed set of random-patch world-generation features and registers each one under the
 * bewarethedark namespace. Each public static final field is built once, during class
 * initialization. The chain feeds a SimpleStateProvider holding one block state, plus
 * SimpleBlockPlacer.f_67529_, into a RandomPatchConfiguration.GrassConfigurationBuilder, whose
 * m_67993_ receives a set of blocks. The result is turned into a ConfiguredFeature through
 * Feature.f_65763_, then chained through m_7679_ with Features.Decorators.f_127091_ and then
 * m_158241_. Most counts come from BTDConfig, while the marsh and tumble spawner entries use fixed
 * numbers. registerConfiguredFeatures passes every field to register, which adds it to
 * BuiltinRegistries.f_123861_.
 */
package com.garnerel.bewarethedark.registries;

import com.google.common.collect.ImmutableSet;
import com.garnerel.bewarethedark.blocks.natural.plant.BerryBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.GrassTuftBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SaplingPlantBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SpikyBushBlock;
import com.garnerel.bewarethedark.util.config.BTDConfig;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.Features;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.blockplacers.SimpleBlockPlacer;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;

/**
 * Everything here is static. Because the fields are static final with initializers, the first
 * touch of the class runs every builder chain in source order before anything else can use it.
 * That first touch can be reading any field or calling registerConfiguredFeatures. During that
 * run, .get() is called on each BlockInit and SpecialBlockInit entry, and BTDConfig.getInstance()
 * is read. Those entries and the config must therefore be usable before this class loads. The
 * numbers read at that moment stay fixed in the fields from then on.
 */
public class ConfiguredFeatureInit {

    /**
     * Plains flint patch. One config entry, plains_flint_chance, is read twice: once into the
     * builder's m_67991_ and once into the outer m_158241_. Editing that entry therefore moves
     * both numbers together. The three builder calls m_67996_, m_68001_ and m_68004_ all receive
     * 20 here, matching the other plains entries. The block set given to m_67993_ holds only
     * Blocks.f_50440_.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_FLINT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
            new SimpleStateProvider(BlockInit.WORLD_FLINT.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().plains_flint_chance())
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().plains_flint_chance());

    /**
     * Same shape as the plains flint patch, with WORLD_CARROT's state and plains_carrot_chance
     * feeding both m_67991_ and m_158241_.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_CARROT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.WORLD_CARROT.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().plains_carrot_chance())
                            .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().plains_carrot_chance());
    /**
     * The placed state is not the plain m_49966_ result. It is passed through m_61124_ with
     * BerryBushBlock.f_52244_ and 7, and that derived state is what every placement from this
     * feature uses.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_BERRY_BUSH = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(
                                    BerryBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().plains_berry_bush_chance())
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().plains_berry_bush_chance());
    /**
     * Like the plains berry bush, the grass tuft state is derived through m_61124_ with
     * GrassTuftBlock.f_52244_ and 7. Its count comes from plains_grass_tuft_chance.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_GRASS_TUFT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(
                                    GrassTuftBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().plains_grass_tuft_chance())
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().plains_grass_tuft_chance());
    /**
     * This sapling state, derived with SaplingPlantBlock.f_52244_ and 7, is rebuilt identically in
     * the creepy forest, deciduous forest and forest entries. Those entries differ only in the
     * count source and the block set.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_SAPLING = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(
                                    SaplingPlantBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().plains_sapling_chance())
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().plains_sapling_chance());
    /**
     * This field is registered below as bewarethedark:plains_beehive. Anything looking it up by
     * name must use that identifier, not one matching the field name.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_PLAINS_SEEDS = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.WORLD_SEEDS.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().plains_seeds_chance())
                            .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().plains_seeds_chance());
    /**
     * Rockyland entries switch the three builder values to 24. They also switch the block set to
     * the single block returned by BlockInit.ROCKY_TURF.get(), resolved once at class load. The
     * boulder count comes from rockyland_boulders_chance.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_ROCKYLAND_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(24).m_68001_(24).m_68004_(24)
                            .m_67991_(BTDConfig.getInstance().rockyland_boulders_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.ROCKY_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().rockyland_boulders_chance());
    /**
     * Same bounds and block set as the rockyland boulder. It places the GOLD_VEIN_BOULDER state
     * and has its own config entry, so the two boulder kinds can be tuned separately.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_ROCKYLAND_GOLD_VEIN_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.GOLD_VEIN_BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(24).m_68001_(24).m_68004_(24)
                            .m_67991_(BTDConfig.getInstance().rockyland_gold_vein_boulders_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.ROCKY_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().rockyland_gold_vein_boulders_chance());
    /**
     * Rockyland rocks: same 24 values and ROCKY_TURF set, with rockyland_world_rocks_chance
     * feeding both count calls.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_ROCKYLAND_ROCKS = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.WORLD_ROCKS.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(24).m_68001_(24).m_68004_(24)
                            .m_67991_(BTDConfig.getInstance().rockyland_world_rocks_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.ROCKY_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().rockyland_world_rocks_chance());
    /**
     * This places the same WORLD_FLINT state as the plains flint patch. It differs in the builder
     * values (24 instead of 20), the ROCKY_TURF block set, and its separate config entry
     * rockyland_world_flint_chance.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_ROCKYLAND_FLINT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.WORLD_FLINT.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(24).m_68001_(24).m_68004_(24)
                            .m_67991_(BTDConfig.getInstance().rockyland_world_flint_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.ROCKY_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().rockyland_world_flint_chance());

    /**
     * Reads forest_sapling_chance, the same entry used by the forest sapling patch further down.
     * One config value therefore drives both features. Here it is used unscaled in both places,
     * and the block set is FOREST_TURF.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_CREEPY_FOREST_SAPLING = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(
                                            SaplingPlantBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().forest_sapling_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.FOREST_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().forest_sapling_chance());
    /**
     * Shares forest_berry_bush_chance with the forest berry bush patch. This creepy forest version
     * passes the value unscaled to m_67991_ and only accepts FOREST_TURF.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_CREEPY_FOREST_BERRY_BUSH = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(
                                            BerryBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().forest_berry_bush_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.FOREST_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().forest_berry_bush_chance());
    /**
     * Shares forest_grass_tuft_chance with the forest grass tuft patch. Here the value is used as
     * is for both count calls.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_CREEPY_FOREST_GRASS_TUFT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(
                                            GrassTuftBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().forest_grass_tuft_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.FOREST_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().forest_grass_tuft_chance());
    /**
     * Boulders use 30 for the three builder values instead of 20. forest_boulder_chance is shared
     * with the forest boulder patch, but only that one doubles it.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_CREEPY_FOREST_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(30).m_68001_(30).m_68004_(30)
                            .m_67991_(BTDConfig.getInstance().forest_boulder_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.FOREST_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().forest_boulder_chance());
    /**
     * Gold boulders use 40, the widest values in this class. forest_gold_boulder_chance is shared
     * with the forest gold boulder patch, and neither of them scales it.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_CREEPY_FOREST_GOLD_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(
                            BlockInit.GOLD_VEIN_BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                    .m_67996_(40).m_68001_(40).m_68004_(40)
                    .m_67991_(BTDConfig.getInstance().forest_gold_boulder_chance())
                    .m_67993_(ImmutableSet.of(BlockInit.FOREST_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_gold_boulder_chance());

    /**
     * The deciduous group reads its own deciduous_forest_* config entries, so it is tuned apart
     * from the creepy and plain forest groups. It only accepts DECIDUOUS_TURF.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_DECIDUOUS_FOREST_SAPLING = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(
                                    SaplingPlantBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().deciduous_forest_sapling_chance())
                    .m_67993_(ImmutableSet.of(BlockInit.DECIDUOUS_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().deciduous_forest_sapling_chance());
    /**
     * Berry bush state as in the other groups, counted by deciduous_forest_berry_bush_chance on
     * DECIDUOUS_TURF.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_DECIDUOUS_FOREST_BERRY_BUSH = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(
                                    BerryBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().deciduous_forest_berry_bush_chance())
                    .m_67993_(ImmutableSet.of(BlockInit.DECIDUOUS_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().deciduous_forest_berry_bush_chance());
    /**
     * Grass tuft state as elsewhere, with deciduous_forest_grass_tuft_chance feeding both count
     * calls.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_DECIDUOUS_FOREST_GRASS_TUFT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(
                                            GrassTuftBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                            .m_67996_(20).m_68001_(20).m_68004_(20)
                            .m_67991_(BTDConfig.getInstance().deciduous_forest_grass_tuft_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.DECIDUOUS_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().deciduous_forest_grass_tuft_chance());
    /**
     * Boulder with builder values of 30, matching the creepy forest boulder, and counted by
     * deciduous_forest_boulder_chance.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_DECIDUOUS_FOREST_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                                    new SimpleStateProvider(BlockInit.BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                            .m_67996_(30).m_68001_(30).m_68004_(30)
                            .m_67991_(BTDConfig.getInstance().deciduous_forest_boulder_chance())
                            .m_67993_(ImmutableSet.of(BlockInit.DECIDUOUS_TURF.get()))
                            .m_68003_())
                    .m_7679_(Features.Decorators.f_127091_)
                    .m_158241_(BTDConfig.getInstance().deciduous_forest_boulder_chance());

    /**
     * Here m_67991_ receives three times the config value, while m_158241_ receives it unscaled.
     * For example, a forest_sapling_chance of 5 gives 15 and 5. The block set is Blocks.f_50440_,
     * the same as the plains entries, not a custom turf.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FOREST_SAPLING = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(
                                    SaplingPlantBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().forest_sapling_chance()*3)
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_sapling_chance());
    /**
     * The berry bush count is doubled for m_67991_ only. A forest_berry_bush_chance of 4 yields 8
     * there and 4 for m_158241_.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FOREST_BERRY_BUSH = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(
                                    BerryBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().forest_berry_bush_chance()*2)
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_berry_bush_chance());
    /**
     * Doubled in m_67991_ only, as with the berry bush. A forest_grass_tuft_chance of 3 gives 6
     * and 3.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FOREST_GRASS_TUFT = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(
                                    GrassTuftBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(20).m_68001_(20).m_68004_(20)
                    .m_67991_(BTDConfig.getInstance().forest_grass_tuft_chance()*2)
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_grass_tuft_chance());
    /**
     * Builder values of 30 with a doubled m_67991_. A forest_boulder_chance of 2 gives 4 inside
     * the builder and 2 for m_158241_.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FOREST_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(BlockInit.BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                    .m_67996_(30).m_68001_(30).m_68004_(30)
                    .m_67991_(BTDConfig.getInstance().forest_boulder_chance()*2)
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_boulder_chance());
    /**
     * Unlike the other forest entries, the gold boulder count is not scaled.
     * forest_gold_boulder_chance goes unchanged into both calls, the same as in the creepy forest
     * gold boulder.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FOREST_GOLD_BOULDER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(
                                    BlockInit.GOLD_VEIN_BOULDER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                    .m_67996_(40).m_68001_(40).m_68004_(40)
                    .m_67991_(BTDConfig.getInstance().forest_gold_boulder_chance())
                    .m_67993_(ImmutableSet.of(Blocks.f_50440_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(BTDConfig.getInstance().forest_gold_boulder_chance());

    /**
     * The marsh entries read no config. Their numbers are fixed in code: 60 into m_67991_ and 40
     * into m_158241_. Changing marsh density means editing these literals. Only MARSH_TURF is in
     * the block set.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_MARSH_SPIKY_BUSH = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.SPIKY_BUSH.get().m_49966_().m_61124_(
                                    SpikyBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(24).m_68001_(24).m_68004_(24)
                    .m_67991_(60)
                    .m_67993_(ImmutableSet.of(BlockInit.MARSH_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(40);
    /**
     * Uses the same fixed 24, 60 and 40 as the spiky bush. The placed state is REEDS' state passed
     * through m_61124_ with SpikyBushBlock.f_52244_ and 7.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_MARSH_REEDS = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.REEDS.get().m_49966_().m_61124_(
                                    SpikyBushBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(24).m_68001_(24).m_68004_(24)
                    .m_67991_(60)
                    .m_67993_(ImmutableSet.of(BlockInit.MARSH_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(40);
    /**
     * The marsh grass tuft uses much smaller fixed counts than the other marsh entries: 6 into
     * m_67991_ and 8 into m_158241_.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_MARSH_GRASS = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(
                                    GrassTuftBlock.f_52244_, 7)), SimpleBlockPlacer.f_67529_)
                    .m_67996_(24).m_68001_(24).m_68004_(24)
                    .m_67991_(6)
                    .m_67993_(ImmutableSet.of(BlockInit.MARSH_TURF.get()))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(8);
    /**
     * The only entry whose block set holds two blocks, Blocks.f_49992_ and Blocks.f_50352_. It
     * uses 16 for the builder values, a fixed 10 and 80 for the counts, and the TUMBLE_SPAWNER
     * state with no m_61124_ step.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_TUMBLE_SPAWNER = Feature.f_65763_
            .m_65815_(new RandomPatchConfiguration.GrassConfigurationBuilder(
                            new SimpleStateProvider(SpecialBlockInit.TUMBLE_SPAWNER.get().m_49966_()), SimpleBlockPlacer.f_67529_)
                    .m_67996_(16).m_68001_(16).m_68004_(16)
                    .m_67991_(10)
                    .m_67993_(ImmutableSet.of(Blocks.f_49992_, Blocks.f_50352_))
                    .m_68003_())
            .m_7679_(Features.Decorators.f_127091_)
            .m_158241_(80);

    /**
     * Calling this static method initializes the class first, so all 28 fields are already built
     * when the first register call runs. Each field is passed exactly once. The identifiers must
     * stay distinct, since every one becomes a key in the same registry.
     */
    public static void registerConfiguredFeatures()
    {
        register("plains_flint", CONFIGURED_PLAINS_FLINT);
        register("plains_carrot", CONFIGURED_PLAINS_CARROT);
        register("plains_berry_bush", CONFIGURED_PLAINS_BERRY_BUSH);
        register("plains_grass_tuft", CONFIGURED_PLAINS_GRASS_TUFT);
        register("plains_sapling", CONFIGURED_PLAINS_SAPLING);
        // The identifier here does not follow the field name; CONFIGURED_PLAINS_SEEDS is stored
        // under plains_beehive.
        register("plains_beehive",CONFIGURED_PLAINS_SEEDS);
        // Although its field is declared last, the tumble spawner is registered in the plains
        // group, under the name tumbleweed_spawner.
        register("tumbleweed_spawner",CONFIGURED_TUMBLE_SPAWNER);

        // The rockyland features are registered with names that mirror their field names.
        register("rockyland_boulder",CONFIGURED_ROCKYLAND_BOULDER);
        register("rockyland_gold_vein_boulder", CONFIGURED_ROCKYLAND_GOLD_VEIN_BOULDER);
        register("rockyland_rocks", CONFIGURED_ROCKYLAND_ROCKS);
        register("rockyland_flint", CONFIGURED_ROCKYLAND_FLINT);

        // The creepy forest group, with five entries including the gold boulder.
        register("creepy_forest_sapling", CONFIGURED_CREEPY_FOREST_SAPLING);
        register("creepy_forest_berry_bush", CONFIGURED_CREEPY_FOREST_BERRY_BUSH);
        register("creepy_forest_grass_tuft", CONFIGURED_CREEPY_FOREST_GRASS_TUFT);
        register("creepy_forest_boulder", CONFIGURED_CREEPY_FOREST_BOULDER);
        register("creepy_forest_gold_boulder", CONFIGURED_CREEPY_FOREST_GOLD_BOULDER);

        // The deciduous group has four entries; there is no deciduous gold boulder field.
        register("deciduous_forest_sapling", CONFIGURED_DECIDUOUS_FOREST_SAPLING);
        register("deciduous_forest_berry_bush", CONFIGURED_DECIDUOUS_FOREST_BERRY_BUSH);
        register("deciduous_forest_grass_tuft", CONFIGURED_DECIDUOUS_FOREST_GRASS_TUFT);
        register("deciduous_forest_boulder", CONFIGURED_DECIDUOUS_FOREST_BOULDER);

        // The forest group; these are the entries whose counts are scaled by 2 or 3 inside the
        // builder.
        register("forest_sapling", CONFIGURED_FOREST_SAPLING);
        register("forest_berry_bush", CONFIGURED_FOREST_BERRY_BUSH);
        register("forest_grass_tuft", CONFIGURED_FOREST_GRASS_TUFT);
        register("forest_boulder", CONFIGURED_FOREST_BOULDER);
        register("forest_gold_boulder", CONFIGURED_FOREST_GOLD_BOULDER);

        // The marsh group, the last to register, with fixed counts and no config.
        register("marsh_spiky_bush", CONFIGURED_MARSH_SPIKY_BUSH);
        register("marsh_reeds", CONFIGURED_MARSH_REEDS);
        register("marsh_grass", CONFIGURED_MARSH_GRASS);
    }
    /**
     * Prefixes the bewarethedark namespace onto the given path. For example, "forest_boulder"
     * becomes "bewarethedark:forest_boulder". Callers pass only the path, because a value that
     * already held the namespace would end up with it twice.
     */
    private static void register(String identifier, ConfiguredFeature<?, ?> configuredFeature)
    {
        // The same ConfiguredFeature object held by the field is passed to Registry.m_122961_
        // along with BuiltinRegistries.f_123861_ and the joined name. The call's return value is
        // discarded.
        Registry.m_122961_(BuiltinRegistries.f_123861_, "bewarethedark:" + identifier, configuredFeature);
    }
}
