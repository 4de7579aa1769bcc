/*
 * Writes a tree straight into the world in one pass, with no queuing. func_241855_a checks the
 * block at pos.func_177977_b() and steps pos with func_177977_b while isAirOrLeaves holds. It then
 * writes a column of LOG, fills three leaf layers through gen_leaf, and places STUMP at the
 * position where stepping stopped. The LOG, LEAVES and STUMP states are shared by every call.
 */
package com.garnerel.bewarethedark.world.feature.tree;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class OrangeDeciduousTreeFeature extends Feature<NoFeatureConfig> {
    /**
     * These states are read from Blocks, BlockInit and SpecialBlockInit once, when the class is
     * first initialised, and reused for every tree.
     */
    private static final BlockState LOG = Blocks.field_196619_M.func_176223_P();
    private static final BlockState LEAVES = BlockInit.ORANGE_DECIDUOUS_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a,2);
    private static final BlockState STUMP = SpecialBlockInit.BIRCHNUT_STUMP.get().func_176223_P();

    public OrangeDeciduousTreeFeature(Codec<NoFeatureConfig> codec){
        super(codec);
    }

    /**
     * Readers that are also IWorldReader use the Forge canBeReplacedByLeaves check. Other readers
     * accept func_196958_f or the BlockTags.field_206952_E tag.
     */
    public boolean isAirOrLeaves(IWorldGenerationBaseReader reader, BlockPos pos) {
        if (!(reader instanceof IWorldReader)) {
            return reader.func_217375_a(pos, (state) -> {
                return state.func_196958_f() || state.func_235714_a_(BlockTags.field_206952_E);
            });
        } else {
            return reader.func_217375_a(pos, (state) -> {
                return state.canBeReplacedByLeaves((IWorldReader)reader, pos);
            });
        }
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // A base whose block is field_150355_j, or is not one of the five listed blocks, returns
        // true without writing anything.
        if(!(reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150355_j)) {
            if (reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196660_k
                    || reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i
                    || reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.DECIDUOUS_TURF.get()
                    || reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.MARSH_TURF.get()
                    || reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.FOREST_TURF.get()) {
                // Stepping stops at y 1 at the lowest, so pos ends on the first cell isAirOrLeaves
                // rejects, or on y 1.
                for (; pos.func_177956_o() > 1 && isAirOrLeaves(reader, pos); pos = pos.func_177977_b()) {
                }
                // height is 3, 4 or 5.
                int height = (int) (3 + rand.nextInt(3));
                // The top leaf layer is at y + 6, and the bound keeps y + 8 below
                // reader.func_234938_ad_(). With 256 there, y 247 passes and y 248 returns false.
                if (pos.func_177956_o() < 1 || pos.func_177956_o() + 7 + 1 >= reader.func_234938_ad_()) {
                    return false;
                }
                // Logs fill y + 1 through y + height. With height 5 they run through the first two
                // leaf layers, and gen_leaf skips those cells because they are no longer air. With
                // height 3, the canopy starts just past the top log.
                for (int i = pos.func_177956_o() + 1; i < pos.func_177956_o() + height + 1; ++i) {
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()), LOG, 1 | 2);
                }
                for (int i = pos.func_177958_n() - 2; i <= pos.func_177958_n() + 2; ++i) {
                    for (int h = pos.func_177952_p() - 2; h <= pos.func_177952_p() + 2; ++h) {
                        gen_leaf(reader, new BlockPos(i, pos.func_177956_o() + 4, h));
                    }
                }
                for (int i = pos.func_177958_n() - 2; i <= pos.func_177958_n() + 2; ++i) {
                    for (int h = pos.func_177952_p() - 2; h <= pos.func_177952_p() + 2; ++h) {
                        gen_leaf(reader, new BlockPos(i, pos.func_177956_o() + 5, h));
                    }
                }
                for (int i = pos.func_177958_n() - 1; i <= pos.func_177958_n() + 1; ++i) {
                    for (int h = pos.func_177952_p() - 1; h <= pos.func_177952_p() + 1; ++h) {
                        gen_leaf(reader, new BlockPos(i, pos.func_177956_o() + 6, h));
                        // Runs 9 times with the same result. It replaces the block at pos,
                        // which after the descent is the solid block the tree stands on.
                        reader.func_180501_a(pos, STUMP, 1 | 2);
                    }
                }
            }
        }
        return true;
    }
    /**
     * Writes LEAVES through Feature's func_230367_a_ only where the Forge isAir check passes, so
     * logs and any other existing blocks are kept.
     */
    private final void gen_leaf(ISeedReader world, BlockPos pos) {
        BlockState block = world.func_180495_p(pos);
        if(block.func_177230_c().isAir(block, world, pos)) {
            this.func_230367_a_(world, pos, LEAVES);
        }
    }
}
