/*
 * Defines a plain block whose only change from its parent is that canSustainPlant accepts every
 * plant, from any facing, whatever the state or position passed in.
 */
package com.garnerel.bewarethedark.blocks.turf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class MarshPondBlock extends Block {
    public MarshPondBlock(Properties properties) {
        super(properties);
    }

    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        return true;
    }
}
