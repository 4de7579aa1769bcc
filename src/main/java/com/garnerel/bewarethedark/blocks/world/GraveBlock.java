package com.garnerel.bewarethedark.blocks.world;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Gravestone that faces one of the four horizontal directions; worldgen places it with a set facing.
 */
public class GraveBlock extends HorizontalDirectionalBlock {

    public GraveBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Facing must be registered or the block has no facing to set. With no placement override, a
     * hand-placed grave takes the default state's facing.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_);
    }
}
