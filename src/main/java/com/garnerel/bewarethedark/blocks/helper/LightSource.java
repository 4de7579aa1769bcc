/*
 * A block whose states carry an integer LIGHTVALUE from 0 to 15, with helpers to read that number
 * from a state and to build a state that holds a chosen number.
 */
package com.garnerel.bewarethedark.blocks.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LightSource extends Block {
    public static final IntegerProperty LIGHTVALUE =
            IntegerProperty.m_61631_("light_value",0,15);

    public LightSource(Properties properties) {
        super(properties.m_60955_());
        this.m_49959_(this.f_49792_.m_61090_().
                m_61124_(LIGHTVALUE, 0));
    }

    /**
     * Ignores all four arguments and returns the same shape from Shapes for every state and
     * position.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public int getLightValue(BlockState state) {
        return state.m_61143_(LIGHTVALUE);
    }

    /**
     * Pairs LIGHTVALUE with lightValue on this block's base state, so lightValue should stay
     * within the 0 to 15 range that LIGHTVALUE was declared with.
     */
    public BlockState getStateWithLightValue(int lightValue) {
        return this.m_49966_().m_61124_(LIGHTVALUE, lightValue);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // LIGHTVALUE goes to the builder before the superclass call, so this block's states
        // include the property that getLightValue and getStateWithLightValue read.
        builder.m_61104_(LIGHTVALUE);
        super.m_7926_(builder);
    }

}
