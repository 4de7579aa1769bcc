/*
 * Runs JUnit checks on the mod's world generation against a host from Host.load(): which
 * configured features the recorded biome-loading events hold per biome and decoration step, how
 * BTDConfig values become patch tries, config-driven removal of lake and tall-grass features, the
 * trees each mod biome key gets, the TerraBlender region's replacements and namespaced surface
 * rules, the biome modifier's placed features, sapling growth and mushroom spawner placement. The
 * helpers features and configs resolve a biome's features, tries reads a patch's tries, surface
 * probes the surface rules, and reload re-posts a loading event on the Forge bus over a hand-built
 * builder. The config test switches two BTDConfig flags and puts them back in a finally block.
 * Each tree and each mushroom gets its own level from host.newLevel, so blocks left by one case
 * cannot satisfy the next.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.registries.BiomeInit;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ConfiguredFeatureInit;
import com.garnerel.bewarethedark.registries.FeatureInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.registries.TreeInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;
import com.mojang.datafixers.util.Pair;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.Features;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.ConfiguredDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.Test;
import standin.Host;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

import static org.junit.jupiter.api.Assertions.*;

/** Biome loading, TerraBlender, the biome modifier, saplings and mushroom features. */
class WorldGenTest {
    /**
     * Growth and placement are checked at POS, with the ground block set one call away at
     * POS.m_7495_().
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Under JUnit's default per-method lifecycle a new test instance is built for each test, so
     * each test makes its own Host.load() call.
     */
    private final Host host = Host.load();

    /**
     * Looks up the host's biomeEvents entry by the biome's m_135782_() key, lists the features for
     * one decoration step and resolves each with get(), so tests can compare them by equals
     * against ConfiguredFeatureInit constants.
     */
    private List<ConfiguredFeature<?, ?>> features(ResourceKey<Biome> biome, Decoration step) {
        return host.biomeEvents.get(biome.m_135782_()).getGeneration().getFeatures(step).stream().<ConfiguredFeature<?, ?>>map(s -> s.get()).toList();
    }

    /**
     * The cast throws ClassCastException for a feature built with any other configuration; tries
     * is where the config's chance values end up.
     */
    private static int tries(ConfiguredFeature<?, ?> feature) {
        return ((RandomPatchConfiguration) feature.config).tries();
    }

    /** Posts the biome's loading event again, as the server does at start, over a builder already holding the given features. */
    private static BiomeLoadingEvent reload(ResourceKey<Biome> biome, Biome.BiomeCategory category, Decoration step, ConfiguredFeature<?, ?>... present) {
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
        // Seeds the builder with the given features at that one step, so a removing handler has
        // something to take out and the caller can count what remains.
        for (ConfiguredFeature<?, ?> feature : present) generation.m_47842_(step, feature);
        BiomeLoadingEvent event = new BiomeLoadingEvent(biome.m_135782_(), category, generation, new MobSpawnSettingsBuilder());
        // Posting runs the subscribed handlers synchronously, so the returned event already
        // carries their edits.
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void biomeLoadingAddsPatchesAndTrees() {
        // Membership checks rather than whole-list equality, so other features at the same step do
        // not fail these asserts.
        assertTrue(features(Biomes.f_48202_, Decoration.TOP_LAYER_MODIFICATION).contains(ConfiguredFeatureInit.CONFIGURED_PLAINS_BERRY_BUSH));
        assertTrue(features(Biomes.f_48202_, Decoration.LOCAL_MODIFICATIONS).contains(ConfiguredFeatureInit.CONFIGURED_PLAINS_FLINT));
        // Exactly one CREATURE spawner is expected for f_48202_, so a handler that adds or drops a
        // spawn there fails this.
        assertEquals(1, host.biomeEvents.get(Biomes.f_48202_.m_135782_()).getSpawns().getSpawner(net.minecraft.world.entity.MobCategory.CREATURE).size());
        for (ResourceKey<Biome> forest : List.of(Biomes.f_48205_, Biomes.f_48206_, Biomes.f_48149_)) {
            assertTrue(features(forest, Decoration.TOP_LAYER_MODIFICATION).contains(ConfiguredFeatureInit.CONFIGURED_FOREST_SAPLING), forest.toString());
            assertTrue(features(forest, Decoration.LOCAL_MODIFICATIONS).contains(ConfiguredFeatureInit.CONFIGURED_FOREST_GOLD_BOULDER), forest.toString());
        }
        // Whole-list equality here: any further LOCAL_MODIFICATIONS feature added for f_48203_
        // fails the test.
        assertEquals(List.of(ConfiguredFeatureInit.CONFIGURED_TUMBLE_SPAWNER), features(Biomes.f_48203_, Decoration.LOCAL_MODIFICATIONS));
        assertTrue(features(Biomes.f_48207_, Decoration.TOP_LAYER_MODIFICATION).isEmpty(), "a swamp gets no patches");
    }

    @Test
    void theConfigsNumbersReachThePatches() {
        BTDConfig config = BTDConfig.getInstance();
        assertEquals(config.plains_flint_chance(), tries(ConfiguredFeatureInit.CONFIGURED_PLAINS_FLINT));
        // The count decorator must sit at index 1 and carry the same flint chance, so reordering
        // the decorators breaks this check.
        assertEquals(new ConfiguredDecorator<>("count", config.plains_flint_chance()), ConfiguredFeatureInit.CONFIGURED_PLAINS_FLINT.getDecorators().get(1));
        assertEquals(config.plains_seeds_chance(), tries(ConfiguredFeatureInit.CONFIGURED_PLAINS_SEEDS));
        // Forest patches scale the configured chance: with forest_sapling_chance 4 the sapling
        // patch has 12 tries, while berry bushes and boulders double theirs and the gold boulder
        // keeps its chance as is.
        assertEquals(3 * config.forest_sapling_chance(), tries(ConfiguredFeatureInit.CONFIGURED_FOREST_SAPLING));
        assertEquals(2 * config.forest_berry_bush_chance(), tries(ConfiguredFeatureInit.CONFIGURED_FOREST_BERRY_BUSH));
        assertEquals(2 * config.forest_boulder_chance(), tries(ConfiguredFeatureInit.CONFIGURED_FOREST_BOULDER));
        assertEquals(config.forest_gold_boulder_chance(), tries(ConfiguredFeatureInit.CONFIGURED_FOREST_GOLD_BOULDER));
        // The sapling patch may only land on Blocks.f_50440_, the same block the sapling test lays
        // under each sapling.
        assertEquals(Set.of(Blocks.f_50440_), ((RandomPatchConfiguration) ConfiguredFeatureInit.CONFIGURED_FOREST_SAPLING.config).whitelist());
    }

    @Test
    void lakeAndTallGrassRemovalFollowTheConfig() {
        // Both values are found by dotted path, so renaming a key in BTDConfig breaks these
        // lookups.
        ForgeConfigSpec.ConfigValue<Boolean> lakes = BTDConfig.SPEC.getValue("general.removewaterlakes");
        ForgeConfigSpec.ConfigValue<Boolean> grass = BTDConfig.SPEC.getValue("general.removetallgrass");
        // SPEC is static, so the finally block puts both flags back to false, the state the first
        // two checks rely on, even when an assert fails.
        try {
            // With the flag off, both lake features handed in must still be there after the
            // handlers run.
            assertEquals(2, reload(Biomes.f_48202_, Biome.BiomeCategory.PLAINS, Decoration.LAKES, Features.f_126875_, Features.f_126919_)
                    .getGeneration().getFeatures(Decoration.LAKES).size(), "lakes stay by default");
            assertEquals(1, reload(Biomes.f_48202_, Biome.BiomeCategory.PLAINS, Decoration.VEGETAL_DECORATION, Features.f_126897_)
                    .getGeneration().getFeatures(Decoration.VEGETAL_DECORATION).size(), "tall grass stays by default");
            // Each later reload posts a brand-new event, so only the handlers' reading of the
            // flags decides what is removed.
            lakes.set(true);
            grass.set(true);
            // Lake removal is checked on f_48205_ under FOREST, not on the plains key the default
            // checks used.
            assertTrue(reload(Biomes.f_48205_, Biome.BiomeCategory.FOREST, Decoration.LAKES, Features.f_126875_, Features.f_126919_)
                    .getGeneration().getFeatures(Decoration.LAKES).isEmpty(), "lakes go from every biome");
            // Tall-grass removal follows the category: the same f_126897_ feature vanishes under
            // PLAINS but stays under FOREST.
            assertTrue(reload(Biomes.f_48202_, Biome.BiomeCategory.PLAINS, Decoration.VEGETAL_DECORATION, Features.f_126897_)
                    .getGeneration().getFeatures(Decoration.VEGETAL_DECORATION).isEmpty(), "tall grass goes from plains");
            assertEquals(1, reload(Biomes.f_48205_, Biome.BiomeCategory.FOREST, Decoration.VEGETAL_DECORATION, Features.f_126897_)
                    .getGeneration().getFeatures(Decoration.VEGETAL_DECORATION).size(), "tall grass stays outside plains");
        } finally {
            lakes.set(false);
            grass.set(false);
        }
    }

    @Test
    void eachModBiomeNameGetsItsTrees() {
        assertEquals(List.of(TreeInit.EVERGREEN.config), configs(BiomeInit.MARSH));
        assertEquals(List.of(TreeInit.EVERGREEN.config), configs(BiomeInit.CREEPY_FOREST));
        assertEquals(List.of(TreeInit.LUMPY_EVERGREEN.config), configs(BiomeInit.LUMPY_FOREST));
        // List equality is positional, so the four birchnut configs must appear in exactly this
        // order.
        assertEquals(List.of(TreeInit.BIRCHNUT_GREEN.config, TreeInit.BIRCHNUT_RED.config, TreeInit.BIRCHNUT_YELLOW.config,
                TreeInit.BIRCHNUT_ORANGE.config), configs(BiomeInit.DECIDUOUS_FOREST));
        assertTrue(configs(BiomeInit.GRAVEYARD).isEmpty());
        assertTrue(configs(BiomeInit.ROCKYLAND).isEmpty());
        // A vanilla key with no mod trees yields an empty list, not an absent one.
        assertTrue(configs(Biomes.f_48205_).isEmpty(), "a vanilla forest gets no mod trees");
    }

    /**
     * Maps each VEGETAL_DECORATION feature to its config so trees compare by equals with TreeInit
     * configs, whatever feature wraps them.
     */
    private List<Object> configs(ResourceKey<Biome> biome) {
        return features(biome, Decoration.VEGETAL_DECORATION).stream().<Object>map(f -> f.config).toList();
    }

    @Test
    void theRegionReplacesVanillaBiomesAndTheSurfaceRulesLayTurf() {
        // Finds the mod's overworld region by its ResourceLocation; orElseThrow fails the test
        // with NoSuchElementException if none was registered.
        Region region = Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().equals(new ResourceLocation("bewarethedark", "overworld"))).findFirst().orElseThrow();
        // Copying into a HashSet makes the check ignore the order and repeats of the pairs, each a
        // Biomes key paired with a BiomeInit key.
        Set<Pair<ResourceKey<Biome>, ResourceKey<Biome>>> asked = new HashSet<>(region.replacements);
        // Twelve pairs: every mod biome is asked for on exactly two vanilla keys.
        assertEquals(Set.of(Pair.of(Biomes.f_48206_, BiomeInit.CREEPY_FOREST), Pair.of(Biomes.f_48205_, BiomeInit.CREEPY_FOREST),
                Pair.of(Biomes.f_48206_, BiomeInit.LUMPY_FOREST), Pair.of(Biomes.f_48205_, BiomeInit.LUMPY_FOREST),
                Pair.of(Biomes.f_48206_, BiomeInit.GRAVEYARD), Pair.of(Biomes.f_48202_, BiomeInit.GRAVEYARD),
                Pair.of(Biomes.f_48207_, BiomeInit.MARSH), Pair.of(Biomes.f_48202_, BiomeInit.MARSH),
                Pair.of(Biomes.f_48206_, BiomeInit.DECIDUOUS_FOREST), Pair.of(Biomes.f_48149_, BiomeInit.DECIDUOUS_FOREST),
                Pair.of(Biomes.f_48202_, BiomeInit.ROCKYLAND), Pair.of(Biomes.f_48203_, BiomeInit.ROCKYLAND)), asked);

        // Only rules registered under the bewarethedark namespace are read, so a vanilla biome
        // matches nothing and gives null.
        SurfaceRules.RuleSource rules = SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "bewarethedark");
        // The flags name the conditions that hold at the probed spot; this set is the plain
        // top-of-floor case.
        Set<String> floor = Set.of("above_preliminary_surface", "water", "on_floor");
        assertEquals(BlockInit.ROCKY_TURF.get(), surface(rules, BiomeInit.ROCKYLAND, floor));
        assertEquals(BlockInit.FOREST_TURF.get(), surface(rules, BiomeInit.CREEPY_FOREST, floor));
        assertEquals(BlockInit.FOREST_TURF.get(), surface(rules, BiomeInit.LUMPY_FOREST, floor));
        assertEquals(BlockInit.DECIDUOUS_TURF.get(), surface(rules, BiomeInit.DECIDUOUS_FOREST, floor));
        assertEquals(BlockInit.MARSH_TURF.get(), surface(rules, BiomeInit.MARSH, floor));
        assertEquals(BlockInit.FOREST_TURF.get(), surface(rules, BiomeInit.GRAVEYARD, floor));
        Set<String> under = Set.of("above_preliminary_surface", "under_floor");
        // Beneath the floor the marsh keeps its turf while the graveyard switches to
        // Blocks.f_50493_.
        assertEquals(BlockInit.MARSH_TURF.get(), surface(rules, BiomeInit.MARSH, under));
        assertEquals(Blocks.f_50493_, surface(rules, BiomeInit.GRAVEYARD, under), "the graveyard has dirt under its floor");
        // Adding steep to the floor flags turns rockyland from ROCKY_TURF into f_50493_, so the
        // steep case must win over the turf rule.
        assertEquals(Blocks.f_50493_, surface(rules, BiomeInit.ROCKYLAND, Set.of("above_preliminary_surface", "steep", "water", "on_floor")), "steep ground is dirt");
        assertNull(surface(rules, BiomeInit.MARSH, Set.of("above_preliminary_surface", "on_floor")), "a floor under water keeps its own");
        assertNull(surface(rules, BiomeInit.MARSH, Set.of("water", "on_floor")), "below the preliminary surface nothing is laid");
        assertNull(surface(rules, Biomes.f_48202_, floor), "vanilla biomes keep their own surface");
    }

    /**
     * Applies the rules to a context built from the biome and flags, returning the chosen state's
     * block, or null when apply gives null because no rule matched.
     */
    private static Block surface(SurfaceRules.RuleSource rules, ResourceKey<Biome> biome, Set<String> flags) {
        var state = rules.apply(new SurfaceRules.Context(biome, flags));
        return state == null ? null : state.m_60734_();
    }

    @Test
    void theVegetalBiomeModifierAddsItsFeatureToItsBiomes() {
        Registry<PlacedFeature> placed = Registry.of(Registry.f_194567_);
        // Holders of the three colour spawners, looked up by name, are what the modifier is
        // expected to have added.
        List<Holder<PlacedFeature>> mushrooms = Stream.of("red", "green", "blue")
                .<Holder<PlacedFeature>>map(c -> placed.holder(new ResourceLocation("bewarethedark", c + "_mushroom_spawner_placed"))).toList();
        for (ResourceKey<Biome> forest : List.of(Biomes.f_48205_, Biomes.f_48149_)) {
            // Compared as sets: the order the modifier adds them in does not matter and repeats
            // collapse.
            assertEquals(Set.copyOf(mushrooms), Set.copyOf(host.biomeModifications.get(forest.m_135782_()).getGenerationSettings()
                    .getPlacedFeatures(Decoration.VEGETAL_DECORATION)), forest.toString());
        }
        assertTrue(host.biomeModifications.get(Biomes.f_48202_.m_135782_()).getGenerationSettings()
                .getPlacedFeatures(Decoration.VEGETAL_DECORATION).isEmpty(), "plains are not a forest");
    }

    @Test
    void saplingsGrowIntoTheirTrees() {
        record Tree(Block sapling, Block log, Block leaves, Block stump) {}
        List<Tree> trees = List.of(
                new Tree(SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get(), Blocks.f_50001_, BlockInit.GREEN_DECIDUOUS_LEAVES.get(), SpecialBlockInit.BIRCHNUT_STUMP.get()),
                new Tree(SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get(), Blocks.f_50001_, BlockInit.ORANGE_DECIDUOUS_LEAVES.get(), SpecialBlockInit.BIRCHNUT_STUMP.get()),
                new Tree(SpecialBlockInit.BIRCHNUT_SAPLING_RED.get(), Blocks.f_50001_, BlockInit.RED_DECIDUOUS_LEAVES.get(), SpecialBlockInit.BIRCHNUT_STUMP.get()),
                new Tree(SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get(), Blocks.f_50001_, BlockInit.YELLOW_DECIDUOUS_LEAVES.get(), SpecialBlockInit.BIRCHNUT_STUMP.get()),
                new Tree(BlockInit.EVERGREEN_SAPLING.get(), BlockInit.EVERGREEN.get(), BlockInit.EVERGREEN_LEAVES.get(), SpecialBlockInit.STUMP.get()));
        for (Tree tree : trees) {
            // A fresh level per tree keeps logs and leaves from the previous tree out of the
            // checks.
            ServerLevel level = host.newLevel(Level.f_46428_);
            // The sapling stands on Blocks.f_50440_, the block the forest sapling patch
            // whitelists.
            level.m_7731_(POS.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            level.m_7731_(POS, tree.sapling().m_49966_(), 3);
            // Random ticks stop as soon as POS no longer holds the sapling, capped at 1000; if it
            // never grows, the loop just ends and the trunk assert fails.
            for (int i = 0; i < 1000 && level.m_8055_(POS).m_60734_() == tree.sapling(); i++) level.randomTick(POS);
            assertEquals(tree.log(), level.m_8055_(POS).m_60734_(), "the trunk of " + tree.sapling());
            // Growth also replaces the ground with a stump: BIRCHNUT_STUMP for the four birchnut
            // colours, STUMP for the evergreen.
            assertEquals(tree.stump(), level.m_8055_(POS.m_7495_()).m_60734_(), "the stump replaces the ground");
            boolean leaves = false;
            // Scans POS.m_7918_(1, y, 0) for y from 1 to 11 and stops at the first leaves block; a
            // tree whose leaves lie only elsewhere fails.
            for (int y = 1; y < 12 && !leaves; y++) leaves = level.m_8055_(POS.m_7918_(1, y, 0)).m_60734_() == tree.leaves();
            assertTrue(leaves, "leaves of " + tree.sapling());
        }
    }

    @Test
    void mushroomFeaturesPlaceTheirSpawners() {
        List<Pair<Holder<? extends ConfiguredFeature<?, ?>>, Block>> mushrooms = List.of(
                Pair.of(FeatureInit.RED_MUSHROOM_SPAWNER, SpecialBlockInit.RED_MUSHROOM_SPAWNER.get()),
                Pair.of(FeatureInit.GREEN_MUSHROOM_SPAWNER, SpecialBlockInit.GREEN_MUSHROOM_SPAWNER.get()),
                Pair.of(FeatureInit.BLUE_MUSHROOM_SPAWNER, SpecialBlockInit.BLUE_MUSHROOM_SPAWNER.get()));
        RandomSource random = RandomSource.m_216327_();
        for (Pair<Holder<? extends ConfiguredFeature<?, ?>>, Block> mushroom : mushrooms) {
            ServerLevel level = host.newLevel(Level.f_46428_);
            level.m_7731_(POS.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            // Places up to 50 times until the ground is no longer f_50440_; each call must return
            // true even when it leaves the ground unchanged, so a single try need not place the
            // spawner.
            for (int i = 0; i < 50 && level.m_8055_(POS.m_7495_()).m_60734_() == Blocks.f_50440_; i++) {
                assertTrue(mushroom.getFirst().m_203334_().place(level, random, POS));
            }
            // After at most 50 tries the spawner must have replaced the ground block.
            assertEquals(mushroom.getSecond(), level.m_8055_(POS.m_7495_()).m_60734_(), "the spawner takes the ground's place");
            assertTrue(level.m_46859_(POS), "the mushroom itself is not placed");
        }
    }

    @Test
    void aMushroomFeatureDoesNothingWhereItsBlockCannotStand() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        // The ground here is Blocks.f_50069_ instead of f_50440_.
        level.m_7731_(POS.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        RandomSource random = RandomSource.m_216327_();
        // Unlike the successful case, where each call returns true, all 40 calls here must return
        // false.
        for (int i = 0; i < 20; i++) {
            assertFalse(FeatureInit.RED_MUSHROOM_SPAWNER.m_203334_().place(level, random, POS), "on stone");
            assertFalse(FeatureInit.BLUE_MUSHROOM_SPAWNER.m_203334_().place(level, random, POS.m_6630_(5)), "in the air");
        }
        // Nothing may have been placed: the ground is still f_50069_ and POS.m_6630_(4) still
        // passes m_46859_.
        assertEquals(Blocks.f_50069_, level.m_8055_(POS.m_7495_()).m_60734_());
        assertTrue(level.m_46859_(POS.m_6630_(4)));
    }
}
