/*
 * A sapling whose growth step either advances its stage or hands tree placement to the
 * RedDeciduousTreeSpawner given at construction.
 */
package com.garnerel.bewarethedark.blocks.natural.plant.saplings;

import com.garnerel.bewarethedark.world.spawner.RedDeciduousTreeSpawner;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class RedBirchnutSaplingBlock extends SaplingBlock {

    private final RedDeciduousTreeSpawner tree;

    public RedBirchnutSaplingBlock(AbstractBlock.Properties properties, RedDeciduousTreeSpawner tree) {
        // The parent gets null instead of a tree, so the stored spawner places the tree.
        super(null, properties);
        this.tree = tree;
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_226942_a_(ServerWorld worldIn, BlockPos pos, BlockState state, Random rand) {
        // With field_176479_b at 0 the state moved on by func_235896_a_ is written at pos with
        // flag 4; any other value calls the spawner with the world's
        // func_72863_F().field_186029_c.
        if (state.func_177229_b(field_176479_b) == 0) {
            worldIn.func_180501_a(pos, state.func_235896_a_(field_176479_b), 4);
        } else {
            //Place specific tree here
            tree.spawn(worldIn, worldIn.func_72863_F().field_186029_c, pos, state, rand);
        }
    }
}
