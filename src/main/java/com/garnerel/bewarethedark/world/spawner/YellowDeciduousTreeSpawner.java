/*
 * Runs the tree Feature from getFeature at pos. The cell is cleared before generation; when the
 * feature returns false, blockUnder is restored and spawn returns false.
 */
package com.garnerel.bewarethedark.world.spawner;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public abstract class YellowDeciduousTreeSpawner {

    @Nullable
    protected abstract Feature getFeature(Random rand);

    public boolean spawn(ISeedReader reader, ChunkGenerator generator, BlockPos pos, BlockState blockUnder, Random random) {

        Feature tree = getFeature(random);
        if (tree == null) {
            return false;
        } else {
            // The cell is cleared so the feature starts from it; a null feature has already
            // returned false, and a failed one is undone below.
            reader.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
            if(tree.func_241855_a(reader, generator, random, pos, new NoFeatureConfig()))
            {
                return true;
            }
            reader.func_180501_a(pos, blockUnder, 4);
            return false;
        }
    }
}
