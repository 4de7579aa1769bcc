/*
 * Registers placed features under the bewarethedark namespace through one deferred register. Each
 * entry pairs a configured feature from FeatureInit with a list of placement modifiers and a
 * registry id. Entries stay as unrun suppliers until register(IEventBus) attaches PLACED_FEATURES
 * to a bus. Forge then calls each supplier during the registry event, and only then are
 * FeatureInit fields and the sapling blocks from BlockInit and SpecialBlockInit read. Most entries
 * build the same hand-written chain: rarity, in-square spread, a PlacementUtils constant, then
 * biome filter. The tree entries instead get their list from VegetationPlacements, given a
 * RarityFilter and a sapling block.
 */
package com.garnerel.bewarethedark.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields plus one static method, so nothing here needs an instance; all state
 * lives in PLACED_FEATURES and the RegistryObject handles it returns.
 */
public class PlacedFeatureInit {
    /**
     * Must stay above every entry, because static initialisers run top to bottom and an entry
     * written before it would be a forward reference to an unset field. Registry.f_194567_ selects
     * the target registry, and "bewarethedark" becomes the namespace of each id, so
     * "tumbleweed_placed" is stored as bewarethedark:tumbleweed_placed.
     */
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "bewarethedark");

    /**
     * The lambda is not run here; DeferredRegister keeps it and calls it during registration, so
     * FeatureInit.TUMBLEWEED is read late. PlacedFeature applies modifiers in list order: a
     * RarityFilter of 16 lets roughly one chunk in 16 continue, InSquarePlacement moves the
     * position within the chunk, PlacementUtils.f_195352_ follows, and BiomeFilter checks the
     * biome last. A chunk dropped by rarity therefore never reaches the later steps.
     */
    static final RegistryObject<PlacedFeature> TUMBLEWEED_PLACED = PLACED_FEATURES.register("tumbleweed_placed",
            () -> new PlacedFeature(FeatureInit.TUMBLEWEED, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    //Fireflies
    static final RegistryObject<PlacedFeature> FIREFLIES_PLACED = PLACED_FEATURES.register("fireflies_placed",
            () -> new PlacedFeature(FeatureInit.FIREFLIES, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    //Fireflies (deciduous biome type)
    static final RegistryObject<PlacedFeature> FIREFLIES_DECIDUOUS_PLACED = PLACED_FEATURES.register("fireflies_deciduous_placed",
            () -> new PlacedFeature(FeatureInit.FIREFLIES_DECIDUOUS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Each supplier builds its own List.of, so changing the rarity argument in this entry changes
     * only nighthand placement and none of its neighbours.
     */
    static final RegistryObject<PlacedFeature> NIGHTHAND_PLACED = PLACED_FEATURES.register("nighthand_placed",
            () -> new PlacedFeature(FeatureInit.NIGHTHAND, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Package-private, like most entries above the tree section, so code outside
     * com.garnerel.bewarethedark.registries cannot hold this RegistryObject and has to go by the
     * id bewarethedark:mr_skitts_placed.
     */
    static final RegistryObject<PlacedFeature> MR_SKITTS_PLACED = PLACED_FEATURES.register("mr_skitts_placed",
            () -> new PlacedFeature(FeatureInit.MR_SKITTS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Every register call queues one more entry; calling register again with a name already used,
     * such as a second "shadow_watcher_placed", is refused by DeferredRegister as a duplicate.
     */
    static final RegistryObject<PlacedFeature> SHADOW_WATCHER_PLACED = PLACED_FEATURES.register("shadow_watcher_placed",
            () -> new PlacedFeature(FeatureInit.SHADOW_WATCHER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The RegistryObject stays empty until the placed-feature registry event has run, and calling
     * get() on it before then fails instead of returning null.
     */
    static final RegistryObject<PlacedFeature> CRAWLING_HORROR_PLACED = PLACED_FEATURES.register("crawling_horror_placed",
            () -> new PlacedFeature(FeatureInit.CRAWLING_HORROR, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * With the same rarity argument of 16 as the other hand-built entries, terrorbeak placement is
     * tried in chunks as often as a grass tuft or a boulder before the biome filter narrows it.
     */
    static final RegistryObject<PlacedFeature> TERRORBEAK_PLACED = PLACED_FEATURES.register("terrorbeak_placed",
            () -> new PlacedFeature(FeatureInit.TERRORBEAK, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Which biomes receive this placement is not chosen here; BiomeFilter only passes positions
     * whose biome lists this placed feature, so the entry generates nothing until some biome
     * includes it.
     */
    static final RegistryObject<PlacedFeature> TENTACLE_PLACED = PLACED_FEATURES.register("tentacle_placed",
            () -> new PlacedFeature(FeatureInit.TENTACLE, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Public, unlike the package-private entries before it, so classes in other packages can refer
     * to this RegistryObject directly.
     */
    public static final RegistryObject<PlacedFeature> SAPLING_PLACED = PLACED_FEATURES.register("sapling_placed",
            () -> new PlacedFeature(FeatureInit.SAPLING, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The grass tuft entries here, in the deciduous block and in the marsh block each use a
     * different FeatureInit field and id, even though their modifier chains are identical.
     */
    public static final RegistryObject<PlacedFeature> GRASS_TUFT_PLACED = PLACED_FEATURES.register("grass_tuft_placed",
            () -> new PlacedFeature(FeatureInit.GRASS_TUFT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Keeps the same chain as GRASS_TUFT_PLACED; anything that sets savanna tufts apart comes from
     * FeatureInit.SAVANNA_GRASS_TUFT alone.
     */
    public static final RegistryObject<PlacedFeature> SAVANNA_GRASS_TUFT_PLACED = PLACED_FEATURES.register("savanna_grass_tuft_placed",
            () -> new PlacedFeature(FeatureInit.SAVANNA_GRASS_TUFT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The rarity is the literal 16 written into each lambda rather than a shared constant, so
     * making berry bushes more or less common means editing this line.
     */
    public static final RegistryObject<PlacedFeature> BERRY_BUSH_PLACED = PLACED_FEATURES.register("berry_bush_placed",
            () -> new PlacedFeature(FeatureInit.BERRY_BUSH, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
    // savanna
    public static final RegistryObject<PlacedFeature> SAVANNA_BOULDER_PLACED = PLACED_FEATURES.register("savanna_boulder_placed",
            () -> new PlacedFeature(FeatureInit.SAVANNA_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Public, as is the savanna boulder above, while the rockyland gold vein, flint and rock
     * entries that follow are package-private.
     */
    public static final RegistryObject<PlacedFeature> ROCKYLAND_BOULDER_PLACED = PLACED_FEATURES.register("rockyland_boulder_placed",
            () -> new PlacedFeature(FeatureInit.ROCKYLAND_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> ROCKYLAND_GOLD_VEIN_BOULDER_PLACED = PLACED_FEATURES.register("rockyland_gold_vein_boulder_placed",
            () -> new PlacedFeature(FeatureInit.ROCKYLAND_GOLD_VEIN_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Uses FeatureInit.ROCKYLAND_FLINT, a different configured feature from the FeatureInit.FLINT
     * used by WORLD_FLINT further down, though both get identical placement.
     */
    static final RegistryObject<PlacedFeature> ROCKYLAND_FLINT_PLACED = PLACED_FEATURES.register("rockyland_flint_placed",
            () -> new PlacedFeature(FeatureInit.ROCKYLAND_FLINT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> ROCKYLAND_ROCKS_PLACED = PLACED_FEATURES.register("rockyland_rocks_placed",
            () -> new PlacedFeature(FeatureInit.ROCKYLAND_ROCKS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    // deciduous
    static final RegistryObject<PlacedFeature> DECIDUOUS_SAPLING_PLACED = PLACED_FEATURES.register("deciduous_sapling_placed",
            () -> new PlacedFeature(FeatureInit.DECIDUOUS_SAPLING, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
    /**
     * The deciduous block repeats the sapling, berry bush, grass tuft and boulder entries with
     * their own FeatureInit features and ids prefixed deciduous_, so biomes can list either set on
     * its own.
     */
    static final RegistryObject<PlacedFeature> DECIDUOUS_BERRY_BUSH_PLACED = PLACED_FEATURES.register("deciduous_berry_bush_placed",
            () -> new PlacedFeature(FeatureInit.DECIDUOUS_BERRY_BUSH, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
    static final RegistryObject<PlacedFeature> DECIDUOUS_GRASS_TUFT_PLACED = PLACED_FEATURES.register("deciduous_grass_tuft_placed",
            () -> new PlacedFeature(FeatureInit.DECIDUOUS_GRASS_TUFT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
    /**
     * Same hand-built chain as SAVANNA_BOULDER_PLACED and ROCKYLAND_BOULDER_PLACED; only the
     * configured feature and the id differ.
     */
    static final RegistryObject<PlacedFeature> DECIDUOUS_BOULDER_PLACED = PLACED_FEATURES.register("deciduous_boulder_placed",
            () -> new PlacedFeature(FeatureInit.DECIDUOUS_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    // marsh
    static final RegistryObject<PlacedFeature> MARSH_SPIKY_BUSH = PLACED_FEATURES.register("marsh_spiky_bush_placed",
            () -> new PlacedFeature(FeatureInit.MARSH_SPIKY_BUSH, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The field name drops the _PLACED suffix while the id keeps it, so lookups by id need
     * marsh_reeds_placed, not the field name.
     */
    static final RegistryObject<PlacedFeature> MARSH_REEDS = PLACED_FEATURES.register("marsh_reeds_placed",
            () -> new PlacedFeature(FeatureInit.MARSH_REEDS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> MARSH_GRASS_TUFT = PLACED_FEATURES.register("marsh_grass_tuft_placed",
            () -> new PlacedFeature(FeatureInit.MARSH_GRASS_TUFT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * FOREST_GOLD_VEIN_BOULDER and ROCKYLAND_GOLD_VEIN_BOULDER_PLACED point at separate
     * FeatureInit fields and ids.
     */
    static final RegistryObject<PlacedFeature> FOREST_GOLD_VEIN_BOULDER = PLACED_FEATURES.register("forest_gold_vein_boulder_placed",
            () -> new PlacedFeature(FeatureInit.FOREST_GOLD_VEIN_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Field name, configured feature and id differ here: the field is FLINTLESS_BOULDER, the
     * feature is FeatureInit.FLINTLESS and the id is flintless_boulder_placed; only the id is
     * stored in the registry.
     */
    static final RegistryObject<PlacedFeature> FLINTLESS_BOULDER = PLACED_FEATURES.register("flintless_boulder_placed",
            () -> new PlacedFeature(FeatureInit.FLINTLESS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> WORLD_FLINT = PLACED_FEATURES.register("world_flint_placed",
            () -> new PlacedFeature(FeatureInit.FLINT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The seeds, carrot and mandrake entries share one chain and differ only in feature and id,
     * each with the world_ prefix in its field name.
     */
    static final RegistryObject<PlacedFeature> WORLD_SEEDS = PLACED_FEATURES.register("world_seeds_placed",
            () -> new PlacedFeature(FeatureInit.SEEDS, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> WORLD_CARROT = PLACED_FEATURES.register("world_carrot_placed",
            () -> new PlacedFeature(FeatureInit.CARROT, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> WORLD_MANDRAKE = PLACED_FEATURES.register("world_mandrake_placed",
            () -> new PlacedFeature(FeatureInit.MANDRAKE, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Has no section comment; it sits between the mandrake and grave entries but is an independent
     * placed feature with its own id.
     */
    static final RegistryObject<PlacedFeature> PLUGGED_SINKHOLE = PLACED_FEATURES.register("plugged_sinkhole_placed",
            () -> new PlacedFeature(FeatureInit.PLUGGED_SINKHOLE, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * GRAVE uses FeatureInit.GRAVE, a feature of its own, not one of the four directional
     * graveyard graves that follow.
     */
    static final RegistryObject<PlacedFeature> GRAVE = PLACED_FEATURES.register("grave_placed",
            () -> new PlacedFeature(FeatureInit.GRAVE, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    // graveyard
    static final RegistryObject<PlacedFeature> GRAVEYARD_BOULDER = PLACED_FEATURES.register("graveyard_boulder_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_BOULDER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Its id is gold_placed, with no graveyard_ prefix, so it is stored as
     * bewarethedark:gold_placed and any later entry named "gold_placed" would be a duplicate.
     */
    static final RegistryObject<PlacedFeature> GRAVEYARD_GOLD = PLACED_FEATURES.register("gold_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_GOLD, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The four directional graves are separate placed features, and each makes its own rarity
     * check, so one chunk can pass for more than one of them.
     */
    static final RegistryObject<PlacedFeature> GRAVEYARD_GRAVE_EAST = PLACED_FEATURES.register("graveyard_grave_east_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_GRAVE_EAST, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> GRAVEYARD_GRAVE_WEST = PLACED_FEATURES.register("graveyard_grave_west_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_GRAVE_WEST, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> GRAVEYARD_GRAVE_NORTH = PLACED_FEATURES.register("graveyard_grave_north_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_GRAVE_NORTH, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> GRAVEYARD_GRAVE_SOUTH = PLACED_FEATURES.register("graveyard_grave_south_placed",
            () -> new PlacedFeature(FeatureInit.GRAVEYARD_GRAVE_SOUTH, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Hollow stumps use the same hand-built chain as the entries above rather than the tree helper
     * used further down.
     */
    static final RegistryObject<PlacedFeature> HOLLOW_STUMP_PLACED = PLACED_FEATURES.register("hollow_stump_placed",
            () -> new PlacedFeature(FeatureInit.HOLLOW_STUMP, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    //Mushroom spawners
    static final RegistryObject<PlacedFeature> RED_MUSHROOM_SPAWNER_PLACED = PLACED_FEATURES.register("red_mushroom_spawner_placed",
            () -> new PlacedFeature(FeatureInit.RED_MUSHROOM_SPAWNER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * The red, green and blue mushroom spawners are three ids with three FeatureInit features and
     * one shared chain; each is placed on its own.
     */
    static final RegistryObject<PlacedFeature> GREEN_MUSHROOM_SPAWNER_PLACED = PLACED_FEATURES.register("green_mushroom_spawner_placed",
            () -> new PlacedFeature(FeatureInit.GREEN_MUSHROOM_SPAWNER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    static final RegistryObject<PlacedFeature> BLUE_MUSHROOM_SPAWNER_PLACED = PLACED_FEATURES.register("blue_mushroom_spawner_placed",
            () -> new PlacedFeature(FeatureInit.BLUE_MUSHROOM_SPAWNER, List.of(RarityFilter.m_191900_(16),
                    InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    //Worldgen Trees

    public static final RegistryObject<PlacedFeature> ORANGE_BIRCHNUT_PLACED = PLACED_FEATURES.register(
            "orange_birchnut_placed", () -> new PlacedFeature(FeatureInit.ORANGE_BIRCHNUT,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get())));

    /**
     * Instead of a hand-written List.of, VegetationPlacements.m_195481_ returns the modifier list
     * from a RarityFilter and a sapling block. The sapling's get() sits inside the lambda, so it
     * runs during registration; moved outside, it would run at class initialisation, before blocks
     * are registered, and fail.
     */
    public static final RegistryObject<PlacedFeature> RED_BIRCHNUT_PLACED = PLACED_FEATURES.register(
            "red_birchnut_placed", () -> new PlacedFeature(FeatureInit.RED_BIRCHNUT,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), SpecialBlockInit.BIRCHNUT_SAPLING_RED.get())));

    /**
     * Each birchnut colour pairs its own FeatureInit tree with the matching SpecialBlockInit
     * sapling, all at rarity 1.
     */
    public static final RegistryObject<PlacedFeature> YELLOW_BIRCHNUT_PLACED = PLACED_FEATURES.register(
            "yellow_birchnut_placed", () -> new PlacedFeature(FeatureInit.YELLOW_BIRCHNUT,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get())));

    public static final RegistryObject<PlacedFeature> GREEN_BIRCHNUT_PLACED = PLACED_FEATURES.register(
            "green_birchnut_placed", () -> new PlacedFeature(FeatureInit.GREEN_BIRCHNUT,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get())));

    /**
     * Evergreens take BlockInit.EVERGREEN_SAPLING rather than a SpecialBlockInit block, so
     * BlockInit's entry must be registered before this lambda is called as well.
     */
    public static final RegistryObject<PlacedFeature> EVERGREEN_PLACED = PLACED_FEATURES.register(
            "evergreen_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Lumpy evergreens use a RarityFilter of 2 where plain evergreens use 1: out of 100 chunks in
     * a listed biome, a lumpy entry passes in about 50 against all 100 for a plain one.
     */
    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Builds exactly the same placement as EVERGREEN_PLACED under another id; a biome listing both
     * gets two independent attempts at FeatureInit.EVERGREEN.
     */
    public static final RegistryObject<PlacedFeature> EVERGREEN_TWO_PLACED = PLACED_FEATURES.register(
            "evergreen_two_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Same feature, rarity 2 and sapling as LUMPY_EVERGREEN_PLACED, under another id.
     */
    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_TWO_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_two_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    public static final RegistryObject<PlacedFeature> EVERGREEN_THREE_PLACED = PLACED_FEATURES.register(
            "evergreen_three_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_THREE_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_three_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * From here to EVERGREEN_EIGHT_PLACED the evergreen entries are package-private, while the
     * lumpy entries after them are public again.
     */
    static final RegistryObject<PlacedFeature> EVERGREEN_FOUR_PLACED = PLACED_FEATURES.register(
            "evergreen_four_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    static final RegistryObject<PlacedFeature> EVERGREEN_FIVE_PLACED = PLACED_FEATURES.register(
            "evergreen_five_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    static final RegistryObject<PlacedFeature> EVERGREEN_SIX_PLACED = PLACED_FEATURES.register(
            "evergreen_six_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    static final RegistryObject<PlacedFeature> EVERGREEN_SEVEN_PLACED = PLACED_FEATURES.register(
            "evergreen_seven_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * EVERGREEN_PLACED through EVERGREEN_EIGHT_PLACED make eight ids for one feature and one
     * chain; a biome listing three of them, for example, makes three separate rarity-1 attempts.
     */
    static final RegistryObject<PlacedFeature> EVERGREEN_EIGHT_PLACED = PLACED_FEATURES.register(
            "evergreen_eight_placed", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * LUMPY_EVERGREEN_PLACED through LUMPY_EVERGREEN_SIX_PLACED are six ids sharing
     * FeatureInit.LUMPY_EVERGREEN and rarity 2.
     */
    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_FOUR_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_four_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_FIVE_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_five_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    public static final RegistryObject<PlacedFeature> LUMPY_EVERGREEN_SIX_PLACED = PLACED_FEATURES.register(
            "lumpy_evergreen_six_placed", () -> new PlacedFeature(FeatureInit.LUMPY_EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(2), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Spiky trees use a rarity of 16 rather than 1 or 2, so roughly one chunk in 16 passes,
     * against every chunk for a plain evergreen.
     */
    public static final RegistryObject<PlacedFeature> SPIKY_TREE = PLACED_FEATURES.register(
            "spiky_tree_placed", () -> new PlacedFeature(FeatureInit.SPIKY_TREE,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(16), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Its id is graveyard_evergreen without the _placed suffix the other ids carry, so it is
     * stored as bewarethedark:graveyard_evergreen; feature and rarity 1 match EVERGREEN_PLACED.
     */
    public static final RegistryObject<PlacedFeature> GRAVEYARD_EVERGREEN = PLACED_FEATURES.register(
            "graveyard_evergreen", () -> new PlacedFeature(FeatureInit.EVERGREEN,
            VegetationPlacements.m_195481_(RarityFilter.m_191900_(1), BlockInit.EVERGREEN_SAPLING.get())));

    /**
     * Calling this static method triggers class initialisation, which runs every field initialiser
     * above in source order, so all entries are queued before the bus sees the register. The bus
     * passed in must be the one that fires registry events, normally the mod event bus; otherwise
     * no supplier runs and every RegistryObject here stays empty.
     */
    public static void register(IEventBus eventBus)
    {
        // Only hands the register to the bus; the queued suppliers are called later, when the bus
        // fires the registry event, not during this call.
        PLACED_FEATURES.register(eventBus);
    }
}
