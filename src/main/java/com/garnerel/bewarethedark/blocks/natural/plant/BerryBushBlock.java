/*
 * A HarvestablePlantBlock whose getHarvest names berries; the parent's use handler drops one fresh
 * stack of it at age 7 and resets the age.
 */
package com.garnerel.bewarethedark.blocks.natural.plant;

import com.garnerel.bewarethedark.registries.FoodInit;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ripe at age 7, it gives berries when used.
 */
public class BerryBushBlock extends HarvestablePlantBlock {

    public BerryBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item getHarvest() {
        return FoodInit.BERRIES.get();
    }
}
