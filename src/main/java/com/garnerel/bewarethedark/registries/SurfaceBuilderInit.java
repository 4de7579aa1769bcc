/*
 * Registers four surface builders with Forge under the "bewarethedark" namespace through a single
 * DeferredRegister. Each entry is a supplier that builds its builder class from the same
 * SurfaceBuilderBaseConfiguration field, and the matching RegistryObject fields let other code
 * reach the registered instances by name.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.world.surface.CreepyForestSurfaceBuilder;
import com.garnerel.bewarethedark.world.surface.DeciduousForestSurfaceBuilder;
import com.garnerel.bewarethedark.world.surface.MarshSurfaceBuilder;
import com.garnerel.bewarethedark.world.surface.RockylandSurfaceBuilder;

import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SurfaceBuilderInit {

    /**
     * Entries reach the game registry only once this register is hooked to the mod event bus;
     * until then the RegistryObject fields below are unresolved.
     */
    public static final DeferredRegister<SurfaceBuilder<?>> SURFACE_BUILDERS = DeferredRegister.create(ForgeRegistries.SURFACE_BUILDERS, "bewarethedark");
    /**
     * The id combines the namespace and this name, e.g. "bewarethedark:rockyland", and the
     * supplier runs only when the registry event fires.
     */
    public static final RegistryObject<RockylandSurfaceBuilder> ROCKYLAND_SURFACE_BUILDER = SurfaceBuilderInit.SURFACE_BUILDERS.register("rockyland", () -> new RockylandSurfaceBuilder(SurfaceBuilderBaseConfiguration.f_75241_));
    public static final RegistryObject<DeciduousForestSurfaceBuilder> DECIDUOUS_FOREST_SURFACE_BUILDER = SurfaceBuilderInit.SURFACE_BUILDERS.register("deciduous_forest", () -> new DeciduousForestSurfaceBuilder(SurfaceBuilderBaseConfiguration.f_75241_));
    public static final RegistryObject<CreepyForestSurfaceBuilder> CREEPY_FOREST_SURFACE_BUILDER = SurfaceBuilderInit.SURFACE_BUILDERS.register("creepy_forest", () -> new CreepyForestSurfaceBuilder(SurfaceBuilderBaseConfiguration.f_75241_));
    public static final RegistryObject<MarshSurfaceBuilder> MARSH_SURFACE_BUILDER = SurfaceBuilderInit.SURFACE_BUILDERS.register("marsh", () -> new MarshSurfaceBuilder(SurfaceBuilderBaseConfiguration.f_75241_));
}
