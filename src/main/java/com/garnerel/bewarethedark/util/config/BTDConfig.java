/*
 * Builds one ForgeConfigSpec in a static block: the private constructor defines each entry on the
 * builder and keeps the returned value handles, then build() turns the builder into SPEC. Callers
 * reach the values only through getInstance() and the getters, and each getter reads its handle's
 * current value on every call. The handles resolve only once SPEC has been registered with Forge
 * and its file loaded; a get() before that fails.
 */
package com.garnerel.bewarethedark.util.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config (bewarethedark-common.toml). The world generation reads its numbers
 * when ConfiguredFeatureInit loads in common setup; edits after that reach only what reads the
 * values during play.
 */
public class BTDConfig {

    /**
     * Created inside the static block and never replaced; getInstance() returns it to every
     * caller.
     */
    private static final BTDConfig INSTANCE;
    /**
     * The spec Forge reads and writes the file through; it holds every entry the constructor
     * defined.
     */
    public static final ForgeConfigSpec SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The constructor must run before build(), because entries defined on the builder after
        // build() would be left out of SPEC.
        INSTANCE = new BTDConfig(builder);
        SPEC = builder.build();
    }

    /**
     * Every int entry below is bounded to 0..64. When the file holds a value outside that range,
     * Forge resets it to the entry's default on load, so plains_flint_chance = 100 reads back as
     * 2.
     */
    private final ForgeConfigSpec.IntValue plainsFlintChance;
    private final ForgeConfigSpec.IntValue plainsCarrotChance;
    private final ForgeConfigSpec.IntValue plainsBerryBushChance;
    private final ForgeConfigSpec.IntValue plainsGrassTuftChance;
    private final ForgeConfigSpec.IntValue plainsSaplingChance;
    private final ForgeConfigSpec.IntValue plainsSeedsChance;
    private final ForgeConfigSpec.IntValue rockylandBouldersChance;
    private final ForgeConfigSpec.IntValue rockylandGoldVeinBouldersChance;
    private final ForgeConfigSpec.IntValue rockylandWorldRocksChance;
    private final ForgeConfigSpec.IntValue rockylandWorldFlintChance;
    private final ForgeConfigSpec.IntValue forestSaplingChance;
    private final ForgeConfigSpec.IntValue forestBerryBushChance;
    private final ForgeConfigSpec.IntValue forestGrassTuftChance;
    private final ForgeConfigSpec.IntValue forestBoulderChance;
    private final ForgeConfigSpec.IntValue forestGoldBoulderChance;
    private final ForgeConfigSpec.IntValue deciduousForestSaplingChance;
    private final ForgeConfigSpec.IntValue deciduousForestBerryBushChance;
    private final ForgeConfigSpec.IntValue deciduousForestGrassTuftChance;
    private final ForgeConfigSpec.IntValue deciduousForestBoulderChance;
    /**
     * The five switch handles of the general table; unlike the ints they have no range, only true
     * or false.
     */
    private final ForgeConfigSpec.BooleanValue removewaterlakes;
    private final ForgeConfigSpec.BooleanValue removetallgrass;
    private final ForgeConfigSpec.BooleanValue allowdynamiclight;
    private final ForgeConfigSpec.BooleanValue poisonSlowsAndWeakens;
    private final ForgeConfigSpec.BooleanValue pumpkinLanternLongPerishTime;

    private BTDConfig(ForgeConfigSpec.Builder builder) {
        // push opens the worldgen table, so the key below is stored as
        // worldgen.plains_flint_chance. The pop at the end of the block must match it, or general
        // would nest as worldgen.general.
        builder.push("worldgen");
        // comment() attaches its text to the next define only; here the default is 2 and the
        // allowed range 0 to 64.
        plainsFlintChance = builder.comment("Plains: flint patches (tries, and how often)").defineInRange("plains_flint_chance", 2, 0, 64);
        plainsCarrotChance = builder.comment("Plains: carrot patches (tries, and how often)").defineInRange("plains_carrot_chance", 2, 0, 64);
        plainsBerryBushChance = builder.comment("Plains: berry bush patches (tries, and how often)").defineInRange("plains_berry_bush_chance", 2, 0, 64);
        plainsGrassTuftChance = builder.comment("Plains: grass tuft patches (tries, and how often)").defineInRange("plains_grass_tuft_chance", 3, 0, 64);
        plainsSaplingChance = builder.comment("Plains: sapling patches (tries, and how often)").defineInRange("plains_sapling_chance", 3, 0, 64);
        plainsSeedsChance = builder.comment("Plains: seeds patches (tries, and how often)").defineInRange("plains_seeds_chance", 2, 0, 64);
        // Rockyland boulders have the largest default of all entries, 4, while the gold vein
        // boulder entries have the smallest, 1.
        rockylandBouldersChance = builder.comment("Rockyland: boulder patches (tries, and how often)").defineInRange("rockyland_boulders_chance", 4, 0, 64);
        rockylandGoldVeinBouldersChance = builder.comment("Rockyland: gold vein boulder patches (tries, and how often)").defineInRange("rockyland_gold_vein_boulders_chance", 1, 0, 64);
        rockylandWorldRocksChance = builder.comment("Rockyland: rocks patches (tries, and how often)").defineInRange("rockyland_world_rocks_chance", 3, 0, 64);
        rockylandWorldFlintChance = builder.comment("Rockyland: flint patches (tries, and how often)").defineInRange("rockyland_world_flint_chance", 3, 0, 64);
        forestSaplingChance = builder.comment("Forests: sapling patches (tries, and how often)").defineInRange("forest_sapling_chance", 2, 0, 64);
        forestBerryBushChance = builder.comment("Forests: berry bush patches (tries, and how often)").defineInRange("forest_berry_bush_chance", 2, 0, 64);
        forestGrassTuftChance = builder.comment("Forests: grass tuft patches (tries, and how often)").defineInRange("forest_grass_tuft_chance", 2, 0, 64);
        forestBoulderChance = builder.comment("Forests: boulder patches (tries, and how often)").defineInRange("forest_boulder_chance", 2, 0, 64);
        forestGoldBoulderChance = builder.comment("Forests: gold vein boulder patches (tries, and how often)").defineInRange("forest_gold_boulder_chance", 1, 0, 64);
        deciduousForestSaplingChance = builder.comment("Deciduous forest: sapling patches (tries, and how often)").defineInRange("deciduous_forest_sapling_chance", 2, 0, 64);
        deciduousForestBerryBushChance = builder.comment("Deciduous forest: berry bush patches (tries, and how often)").defineInRange("deciduous_forest_berry_bush_chance", 2, 0, 64);
        deciduousForestGrassTuftChance = builder.comment("Deciduous forest: grass tuft patches (tries, and how often)").defineInRange("deciduous_forest_grass_tuft_chance", 2, 0, 64);
        deciduousForestBoulderChance = builder.comment("Deciduous forest: boulder patches (tries, and how often)").defineInRange("deciduous_forest_boulder_chance", 2, 0, 64);
        builder.pop();
        builder.push("general");
        // Entries here land under general, for example general.removewaterlakes; this one defaults
        // to false.
        removewaterlakes = builder.comment("Remove the water lakes from every biome").define("removewaterlakes", false);
        removetallgrass = builder.comment("Remove the tall grass patches from plains biomes").define("removetallgrass", false);
        // The only switch in the table that defaults to true.
        allowdynamiclight = builder.comment("Fireflies spawners light up while their fireflies are out").define("allowdynamiclight", true);
        // Defaults to false, like every switch here except allowdynamiclight.
        poisonSlowsAndWeakens = builder.comment("Poison darts and spears also slow and weaken").define("poison_slows_and_weakens", false);
        pumpkinLanternLongPerishTime = builder.comment("Pumpkin lanterns last longer before they rot").define("pumpkin_lantern_long_perish_time", false);
        // Closes general; a define added after this line would sit at the top level of the file.
        builder.pop();
    }

    public static BTDConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Each getter reads the handle afresh, so code that calls it during play sees a reloaded file.
     * A number copied into a feature at load keeps its old value.
     */
    public int plains_flint_chance() {
        return plainsFlintChance.get();
    }

    public int plains_carrot_chance() {
        return plainsCarrotChance.get();
    }

    public int plains_berry_bush_chance() {
        return plainsBerryBushChance.get();
    }

    public int plains_grass_tuft_chance() {
        return plainsGrassTuftChance.get();
    }

    public int plains_sapling_chance() {
        return plainsSaplingChance.get();
    }

    public int plains_seeds_chance() {
        return plainsSeedsChance.get();
    }

    /**
     * Like every int getter here it returns 0 to 64, and a 0 set in the file is within range and
     * comes through unchanged.
     */
    public int rockyland_boulders_chance() {
        return rockylandBouldersChance.get();
    }

    public int rockyland_gold_vein_boulders_chance() {
        return rockylandGoldVeinBouldersChance.get();
    }

    public int rockyland_world_rocks_chance() {
        return rockylandWorldRocksChance.get();
    }

    public int rockyland_world_flint_chance() {
        return rockylandWorldFlintChance.get();
    }

    public int forest_sapling_chance() {
        return forestSaplingChance.get();
    }

    public int forest_berry_bush_chance() {
        return forestBerryBushChance.get();
    }

    public int forest_grass_tuft_chance() {
        return forestGrassTuftChance.get();
    }

    public int forest_boulder_chance() {
        return forestBoulderChance.get();
    }

    public int forest_gold_boulder_chance() {
        return forestGoldBoulderChance.get();
    }

    public int deciduous_forest_sapling_chance() {
        return deciduousForestSaplingChance.get();
    }

    public int deciduous_forest_berry_bush_chance() {
        return deciduousForestBerryBushChance.get();
    }

    public int deciduous_forest_grass_tuft_chance() {
        return deciduousForestGrassTuftChance.get();
    }

    public int deciduous_forest_boulder_chance() {
        return deciduousForestBoulderChance.get();
    }

    /**
     * Reads removewaterlakes, which is false unless the file sets it.
     */
    public boolean removewaterlakes() {
        return removewaterlakes.get();
    }

    public boolean removetallgrass() {
        return removetallgrass.get();
    }

    public boolean allowdynamiclight() {
        return allowdynamiclight.get();
    }

    /**
     * Reads poisonSlowsAndWeakens, whose key is poison_slows_and_weakens. Search by this getter's
     * name when tracing who uses that key.
     */
    public boolean dont_starve_style_poison() {
        return poisonSlowsAndWeakens.get();
    }

    /**
     * Reads the last entry defined in general, key pumpkin_lantern_long_perish_time, default
     * false.
     */
    public boolean pumpkin_lantern_long_perish_time() {
        return pumpkinLanternLongPerishTime.get();
    }
}
