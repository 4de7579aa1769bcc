/*
 * A HarvestablePlantBlock whose getHarvest names cut reeds; the parent drops one fresh stack at
 * age 7 and resets the age.
 */
package com.garnerel.bewarethedark.blocks.natural.plant;

import com.garnerel.bewarethedark.registries.ItemInit;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ripe at age 7, it gives cut reeds when used.
 */
public class ReedsBlock extends HarvestablePlantBlock {

    public ReedsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item getHarvest() {
        return ItemInit.CUT_REEDS.get();
    }
}
