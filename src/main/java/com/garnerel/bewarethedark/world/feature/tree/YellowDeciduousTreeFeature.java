/*
 * Generates a small tree on one of five accepted ground blocks: a trunk of 3 to 5 logs, two 5x5
 * leaf layers and a 3x3 leaf cap. The generate method checks the block under the start position,
 * sinks through cells that isAirOrLeaves accepts, and checks vertical room. It then writes logs
 * directly and places leaves through gen_leaf, which fills only empty cells. All three block
 * states are built once and shared by every placement.
 */
package com.garnerel.bewarethedark.world.feature.tree;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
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

public class YellowDeciduousTreeFeature extends Feature<NoFeatureConfig> {

    private static final BlockState LOG = (Blocks.field_196619_M.func_176223_P());
    /**
     * Leaves state with its LeavesBlock property set to 2 instead of the block's default.
     */
    private static final BlockState LEAVES = ((Block) BlockInit.YELLOW_DECIDUOUS_LEAVES.get()).func_176223_P().func_206870_a(LeavesBlock.field_208494_a, Integer.valueOf(2));
    private static final BlockState STUMP = ((Block) SpecialBlockInit.BIRCHNUT_STUMP.get()).func_176223_P();

    public YellowDeciduousTreeFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    /**
     * A plain generation reader tests the state directly for air or the block tag; a reader that
     * is also an IWorldReader hands the decision to the state's canBeReplacedByLeaves for that
     * world and position.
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

        // The block under pos must differ from one vanilla block and match one of five ground
        // blocks (two vanilla, three from BlockInit). Otherwise nothing is placed, and true is
        // still returned.
        if(reader.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150355_j &&
                (reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196660_k ||
                        reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i ||
                        reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.DECIDUOUS_TURF.get() ||
                        reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.MARSH_TURF.get() ||
                        reader.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockInit.FOREST_TURF.get()
                        )) {
            // Sink down through air and leaves to the ground
            while (pos.func_177956_o() > 1 && isAirOrLeaves(reader, pos)) {
                // The y > 1 guard stops the descent at y = 1 even when the whole column passes
                // isAirOrLeaves.
                pos = pos.func_177977_b();
            }

            // Trunk height is 3, 4 or 5, since nextInt(3) yields 0 to 2.
            int height = 3+rand.nextInt(3);

            // Room is checked with a fixed 7 + 1, not height: with a build height of 256, ground y
            // 247 passes (255 < 256) but 248 is rejected.
            if (pos.func_177956_o() < 1 || pos.func_177956_o() + 7 + 1 >= reader.func_234938_ad_()) {
                return false;
            } else {
                // Logs fill y+1 through y+height. With height 3 the trunk stops just under the
                // first leaf layer at y+4; with height 5 it runs through both 5x5 layers.
                for(int i = pos.func_177956_o()+1; i < pos.func_177956_o() + height + 1; i++)
                {
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()), LOG, 3);
                }

                // 25 cells centred on the trunk; cells already holding a log are left alone by
                // gen_leaf.
                for(int x = pos.func_177958_n()-2; x <= pos.func_177958_n()+2; x++)
                {
                    for(int z = pos.func_177952_p()-2; z <= pos.func_177952_p()+2; z++)
                    {
                        gen_leaf(reader, new BlockPos(x,pos.func_177956_o()+4,z));
                    }
                }

                for(int x = pos.func_177958_n()-2; x <= pos.func_177958_n()+2; x++)
                {
                    for(int z = pos.func_177952_p()-2; z <= pos.func_177952_p()+2; z++)
                    {
                        gen_leaf(reader, new BlockPos(x,pos.func_177956_o()+5,z));
                    }
                }

                for(int x = pos.func_177958_n()-1; x <= pos.func_177958_n()+1; x++)
                {
                    for(int z = pos.func_177952_p()-1; z <= pos.func_177952_p()+1; z++)
                    {
                        gen_leaf(reader, new BlockPos(x,pos.func_177956_o()+6,z));
                        // This runs once for each of the nine top-layer cells but always writes
                        // the same position, the ground position. The final result is a single
                        // stump there, which replaces the ground block the check above tested.
                        reader.func_180501_a(pos, STUMP, 3);
                    }
                }

                return true;
            }
        }

        return true;
    }

    /**
     * Writes LEAVES through the Feature helper only where the cell's isAir check passes, so logs
     * and terrain are not overwritten.
     */
    private final void gen_leaf(ISeedReader reader, BlockPos leaf_pos)
    {
        BlockState air_blockstate = reader.func_180495_p(leaf_pos);
        if(air_blockstate.func_177230_c().isAir(air_blockstate, reader, leaf_pos))
        {
            func_230367_a_(reader, leaf_pos, LEAVES);
        }
    }
}
