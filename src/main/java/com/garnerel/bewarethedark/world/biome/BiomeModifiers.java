/*
 * Registers, under the bewarethedark namespace, a codec that reads and writes VegetalBiomeModifier
 * from a set of biomes and a placed feature.
 */
package com.garnerel.bewarethedark.world.biome;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BiomeModifiers {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIERS = DeferredRegister
            .create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "bewarethedark");

    /**
     * Fields are read through the record accessors and passed to the constructor in group order,
     * biomes then feature, so that order must match VegetalBiomeModifier's constructor; the two
     * strings are the keys of the serialized form.
     */
    public static RegistryObject<Codec<VegetalBiomeModifier>> VEGETAL_MODIFIER = BIOME_MODIFIERS.register("vegetal",
            () -> RecordCodecBuilder.create(builder -> builder.group(
                            Biome.f_47432_.fieldOf("biomes").forGetter(VegetalBiomeModifier::biomes),
                            PlacedFeature.f_191773_.fieldOf("feature").forGetter(VegetalBiomeModifier::feature))
                    .apply(builder, VegetalBiomeModifier::new)));

    /**
     * Must be called with an event bus for the deferred codec entry to be registered at all.
     */
    public static void register(IEventBus eventBus) {
        BIOME_MODIFIERS.register(eventBus);
    }
}
