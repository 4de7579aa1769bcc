package com.garnerel.bewarethedark.blocks.natural.plant;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stump left under evergreen trees; a shovel digs it up for a spruce log.
 */
public class StumpBlock extends Block {

    /**
     * A plain block with no state or behaviour beyond the properties passed in.
     */
    public StumpBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
