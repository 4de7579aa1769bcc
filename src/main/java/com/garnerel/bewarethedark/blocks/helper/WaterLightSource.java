/*
 * A LightSource variant whose placement hook always returns the block's base state and ignores the
 * placement context. Its fluid hook returns one fixed fluid state from Fluids, so the reported
 * fluid is the same for every block state.
 */
package com.garnerel.bewarethedark.blocks.helper;

import javax.annotation.Nullable;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class WaterLightSource extends LightSource {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public WaterLightSource(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76193_.m_76068_(false);
    }
}
