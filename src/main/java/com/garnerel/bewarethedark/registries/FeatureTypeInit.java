package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.world.feature.BlueMushroomFeature;
import com.garnerel.bewarethedark.world.feature.GreenMushroomFeature;
import com.garnerel.bewarethedark.world.feature.RedMushroomFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's own Feature types. They live apart from FeatureInit, whose fields read blocks as the
 * class loads, because this register is attached in the mod constructor, before any block exists.
 * Their configured features are in FeatureInit, their placed features in PlacedFeatureInit.
 */
public class FeatureTypeInit {

    /**
     * Attached in the mod constructor, so the suppliers below run only when the feature registry
     * fires.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "bewarethedark");

    /**
     * Each places its mushroom spawner under the spot where the configured mushroom could stand.
     */
    public static final RegistryObject<Feature<SimpleBlockConfiguration>> RED_MUSHROOM = FEATURES.register("red_mushroom", () -> new RedMushroomFeature(SimpleBlockConfiguration.f_68068_));
    /**
     * The type argument fixes the configuration these features accept to SimpleBlockConfiguration.
     * A configured feature built with any other configuration does not fit them.
     */
    public static final RegistryObject<Feature<SimpleBlockConfiguration>> GREEN_MUSHROOM = FEATURES.register("green_mushroom", () -> new GreenMushroomFeature(SimpleBlockConfiguration.f_68068_));
    /**
     * The three differ only in feature class and id, as in "bewarethedark:blue_mushroom".
     */
    public static final RegistryObject<Feature<SimpleBlockConfiguration>> BLUE_MUSHROOM = FEATURES.register("blue_mushroom", () -> new BlueMushroomFeature(SimpleBlockConfiguration.f_68068_));
}
