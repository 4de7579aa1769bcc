/*
 * Builds a small tree at pos in two stages. First, func_241855_a checks the block at
 * pos.func_177977_b() against a reject list. It then queues trunk states from logBlock() and leaf
 * states from makeLeafSlice into two WorldGenFiller lists, and stops with false if canPlace
 * refuses any trunk cell. Only after a neighbour and base test passes are the lists filled: trunk
 * first, then leaves, then a stumpBlock() state at pos.func_177977_b(). Each later stage sits
 * behind its own neighbour test. The two static trunk settings are shared by every instance.
 */
package com.garnerel.bewarethedark.world.feature.tree;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.world.WorldGenFiller;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class LumpyEvergreenTreeFeature extends Feature<NoFeatureConfig> {
    /**
     * Shared and mutable across all instances. The trunk gets minimumTrunkHeight + extraHeight + 1
     * cells because the trunk loop is inclusive, so 1 + 0 + 1 gives 2 cells.
     */
    public static int minimumTrunkHeight = 1;
    /**
     * Passed as the exclusive bound of rand.nextInt, so it must stay above zero or Random throws
     * IllegalArgumentException.
     */
    public static int extraTrunkHeight = 2;

    /**
     * The three state helpers look up their registry entry on every call instead of keeping it in
     * a field.
     */
    public static BlockState logBlock() {
        return BlockInit.LUMPY_EVERGREEN.get().func_176223_P();
    }

    public static BlockState stumpBlock() {
        return SpecialBlockInit.STUMP.get().func_176223_P();
    }

    public static BlockState leavesBlock() {
        return BlockInit.LUMPY_EVERGREEN_LEAVES.get().func_176223_P();
    }

    public LumpyEvergreenTreeFeature(Codec<NoFeatureConfig> codec){
        super(codec);
    }

    /**
     * Tests one position through reader.func_217375_a. A reader that is also an IWorldReader gets
     * the Forge canBeReplacedByLeaves check, which needs world context. Any other reader falls
     * back to func_196958_f or membership in BlockTags.field_206952_E.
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

    /**
     * Returns false only when the base is rejected or a trunk cell fails canPlace. When a later
     * neighbour or base test fails, it still returns true with nothing written.
     */
    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generate, Random rand, BlockPos pos, NoFeatureConfig config) {
        // The == tests compare exact BlockState objects, so only the state returned by
        // func_176223_P() of a listed block is rejected here; other states of those blocks pass.
        if (reader.func_175623_d(pos.func_177977_b())
        || reader.func_180495_p(pos.func_177977_b())
                == Blocks.field_150346_d.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
                    == BlockInit.LUMPY_EVERGREEN_LEAVES.get().func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b())
                        == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
            == Blocks.field_196572_aa.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == Blocks.field_196642_W.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
                    == Blocks.field_196647_Y.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b())
                        == Blocks.field_196574_ab.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == Blocks.field_196648_Z.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
                    == Blocks.field_196645_X.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
                    == Blocks.field_150348_b.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b())
                    == Blocks.field_150354_m.func_176223_P()) {
            return false;
        }

        // Entries are only queued here and are written by the fill calls further down. Both early
        // returns come before any fill, so a rejected site gets no trunk or leaf writes.
        WorldGenFiller trunk_filler = new WorldGenFiller();
        WorldGenFiller leaves_filler = new WorldGenFiller();
        // Decides, through leavesEnd below, whether the lowest leaf layer sits one cell further
        // out along func_177981_b.
        boolean higherStart = rand.nextBoolean();
        int extraHeight = rand.nextInt(extraTrunkHeight);//0 or 1
        int height = minimumTrunkHeight + extraHeight;
        Direction[] directions = new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };
        //Tree trunk
        for(int i = 0; i <= height; i++){
            // i runs from 0 to height inclusive, so the first trunk cell is pos itself and height
            // 2 queues three cells.
            BlockPos trunk_pos = pos.func_177981_b(i);
            // A single refused cell cancels the whole tree, even if earlier cells were already
            // queued.
            if (!canPlace(reader, trunk_pos)) {
                return false;
            }
            trunk_filler.entries.add(new WorldGenFiller.BlockStateEntry(logBlock(), trunk_pos));
        }
        // leavesEnd is always height or height + 1. For example, extraHeight 1 gives height 2 and
        // leavesEnd 2 or 3.
        int leavesEnd = (higherStart ? 2 : 1) + extraHeight;
        //Leaf layers from the top down, widening every few layers
        for(int i = height+4; i > leavesEnd; i--){
            // size is the layer index from the top. finalSize grows by one every four sizes: 0–1
            // give 0, 2–5 give 1, 6–9 give 2. Corners are cut for sizes 2, 3, 6, 7 and so on. With
            // height 2 and leavesEnd 2, i runs from 6 to 3: sizes 0 and 1 give single blocks, and
            // sizes 2 and 3 give five-block plus shapes.
            int size = height+4-i;
            int finalSize = (size + 2) / 4;
            boolean removeCorners = size % 4 >= 2;
            BlockPos leavesCenterPos = pos.func_177981_b(i);
            makeLeafSlice(leaves_filler, leavesCenterPos, finalSize, removeCorners);
            // Sizes 6, 10, 14 and so on (finalSize of 2 or more with size % 4 == 2) also queue
            // four tip blocks. Each tip is offset by func_177981_b(1) and two cells in each listed
            // direction, and uses the plain leavesBlock() state instead of the one makeLeafSlice
            // sets.
            if (removeCorners && finalSize > 1 && size % 4 == 2) {
                for (Direction direction : directions) {
                    BlockPos leavesTipPos = leavesCenterPos.func_177981_b(1).func_177967_a(direction, 2);
                    leaves_filler.entries.add(new WorldGenFiller.BlockStateEntry(leavesBlock(), leavesTipPos));
                }
            }
        }
        // The lowest layer is always a radius-1 slice with corners cut: five blocks centred on
        // pos.func_177981_b(leavesEnd).
        makeLeafSlice(leaves_filler, pos.func_177981_b(leavesEnd), 1, true);
        // Nothing is written unless both tests hold. First, none of the four neighbours of
        // pos.func_177977_b() may be the default field_150355_j or EVERGREEN_LEAVES state, or any
        // state of LUMPY_EVERGREEN_LEAVES (compared by block, not by state). Second, the base must
        // be the default state of one of the three turfs, field_196658_i or field_150346_d.
        if (!(reader.func_180495_p(pos.func_177977_b().func_177974_f())
                == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177974_f())
                == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177974_f()).func_177230_c()
                == BlockInit.LUMPY_EVERGREEN_LEAVES.get()
                || reader.func_180495_p(pos.func_177977_b().func_177976_e()).func_177230_c()
                == BlockInit.LUMPY_EVERGREEN_LEAVES.get()
                || reader.func_180495_p(pos.func_177977_b().func_177978_c()).func_177230_c()
                == BlockInit.LUMPY_EVERGREEN_LEAVES.get()
                || reader.func_180495_p(pos.func_177977_b().func_177968_d()).func_177230_c()
                == BlockInit.LUMPY_EVERGREEN_LEAVES.get())
                &&
        (reader.func_180495_p(pos.func_177977_b())
                == BlockInit.FOREST_TURF.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == BlockInit.MARSH_TURF.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == BlockInit.DECIDUOUS_TURF.get().func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == Blocks.field_196658_i.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b())
                == Blocks.field_150346_d.func_176223_P())) {
            // The trunk is written first. The leaf stage runs only inside this branch, and the
            // stump stage only inside the leaf branch.
            trunk_filler.fill(reader, true);
            // This test compares the same four neighbours, as exact states, against
            // field_150355_j, leavesBlock() and EVERGREEN_LEAVES defaults.
            if(!(reader.func_180495_p(pos.func_177977_b().func_177974_f())
                    == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                    == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                    == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                    == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177974_f())
                    == leavesBlock()
                    || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                    == leavesBlock()
                    || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                    == leavesBlock()
                    || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                    == leavesBlock()
                    || reader.func_180495_p(pos.func_177977_b().func_177974_f())
                    == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                    == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                    == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                    == BlockInit.EVERGREEN_LEAVES.get().func_176223_P())) {
                leaves_filler.fill(reader, true);
                // The stump test also rejects default field_150346_d neighbours and any neighbour
                // passing func_175623_d. It checks leavesBlock() only on the func_177976_e,
                // func_177978_c and func_177968_d neighbours.
                if(!(reader.func_180495_p(pos.func_177977_b().func_177974_f())
                        == Blocks.field_150355_j.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                        == Blocks.field_150355_j.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                        == Blocks.field_150355_j.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                        == Blocks.field_150355_j.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177974_f())
                        == Blocks.field_150346_d.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                        == Blocks.field_150346_d.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                        == Blocks.field_150346_d.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                        == Blocks.field_150346_d.func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                        == leavesBlock()
                        || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                        == leavesBlock()
                        || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                        == leavesBlock()
                        || reader.func_180495_p(pos.func_177977_b().func_177974_f())
                        == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177976_e())
                        == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177978_c())
                        == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                        || reader.func_180495_p(pos.func_177977_b().func_177968_d())
                        == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()
                        || reader.func_175623_d(pos.func_177977_b().func_177974_f())
                        || reader.func_175623_d(pos.func_177977_b().func_177976_e())
                        || reader.func_175623_d(pos.func_177977_b().func_177978_c())
                        || reader.func_175623_d(pos.func_177977_b().func_177968_d()))) {
                    // Overwrites the base position itself, the same cell every earlier base test
                    // read, using flags value 3.
                    reader.func_180501_a(pos.func_177977_b(), stumpBlock(), 3);

                }
            }
        }
        // Reached both after full placement and after a neighbour test skipped placement, so the
        // result cannot tell those cases apart.
        return true;
    }

    /**
     * Queues a square of side 2 * leavesSize + 1 in the plane of pos. With removeCorners, the
     * cells where both |x| and |z| equal leavesSize are skipped, so radius 1 gives 5 of 9 cells
     * and radius 0 gives none. Every entry uses leavesBlock() with LeavesBlock.field_208494_a set
     * to 1.
     */
    public static void makeLeafSlice(WorldGenFiller leaves_filler, BlockPos pos, int leavesSize, boolean removeCorners) {
        for (int x = -leavesSize; x <= leavesSize; x++) {
            for (int z = -leavesSize; z <= leavesSize; z++) {
                if (!removeCorners || Math.abs(x) != leavesSize || Math.abs(z) != leavesSize) {
                    BlockPos leavesPos = new BlockPos(pos).func_177982_a(x, 0, z);
                    leaves_filler.entries.add(new WorldGenFiller.BlockStateEntry(leavesBlock().func_206870_a(LeavesBlock.field_208494_a, 1), leavesPos));
                }
            }
        }
    }

    /**
     * Refuses a cell holding the default state of either leaves block, or where
     * World.func_189509_E(pos) is true. Otherwise it accepts the cell if it passes func_175623_d
     * or its material reports func_76222_j. The state read at the top feeds the first and last
     * tests.
     */
    public static boolean canPlace(ISeedReader reader, BlockPos pos) {
        BlockState state = reader.func_180495_p(pos);
        if(state == BlockInit.LUMPY_EVERGREEN_LEAVES.get().func_176223_P() ||
        state == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()){
            return false;
        }
        if (World.func_189509_E(pos)) {
            return false;
        }
        if(reader.func_180495_p(pos) == BlockInit.LUMPY_EVERGREEN_LEAVES.get().func_176223_P()){
            return false;
        }
        if(reader.func_180495_p(pos) == BlockInit.EVERGREEN_LEAVES.get().func_176223_P()){
            return false;
        }
        return reader.func_175623_d(pos) || state.func_185904_a().func_76222_j();
    }
}
