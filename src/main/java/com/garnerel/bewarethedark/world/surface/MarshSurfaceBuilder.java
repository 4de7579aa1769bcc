/*
 * Builds a marsh surface of marsh turf over the DIRT state by delegating each call to the builder
 * in SurfaceBuilder.f_75214_ with TURF_CONFIG. All of the states here are static, so they are
 * resolved a single time at class initialization and then shared across every chunk and column
 * this builder handles.
 */
package com.garnerel.bewarethedark.world.surface;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class MarshSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderBaseConfiguration> {

    /**
     * Initializing this class calls BlockInit.MARSH_TURF.get(), so the class must be loaded only
     * once that call returns a block.
     */
    public static final BlockState TURF = BlockInit.MARSH_TURF.get().m_49966_();
    public static final BlockState STONE = Blocks.f_50069_.m_49966_();
    public static final BlockState DIRT = Blocks.f_50493_.m_49966_();
    /**
     * The three materials are top, under and underwater, so any underwater surface gets DIRT
     * instead of turf.
     */
    public static final SurfaceBuilderBaseConfiguration TURF_CONFIG = new SurfaceBuilderBaseConfiguration(TURF, DIRT, DIRT);

    public MarshSurfaceBuilder(Codec<SurfaceBuilderBaseConfiguration> codec) {
        super(codec);
    }

    /**
     * All inputs apart from config are forwarded untouched to the delegate builder.
     */
    @Override
    public void m_142263_(Random random, ChunkAccess chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, int minSurfaceLevel, long seed, SurfaceBuilderBaseConfiguration config) {
        //Ignores the passed config and always builds with TURF_CONFIG
        SurfaceBuilder.f_75214_.m_142263_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, minSurfaceLevel, seed, TURF_CONFIG);
    }
}
