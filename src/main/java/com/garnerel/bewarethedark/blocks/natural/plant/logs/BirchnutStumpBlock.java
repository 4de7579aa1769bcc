package com.garnerel.bewarethedark.blocks.natural.plant.logs;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stump left under birchnut trees; a shovel digs it up for a spruce log.
 */
public class BirchnutStumpBlock extends Block {

    /**
     * A plain block with no state or behaviour beyond the properties passed in.
     */
    public BirchnutStumpBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
