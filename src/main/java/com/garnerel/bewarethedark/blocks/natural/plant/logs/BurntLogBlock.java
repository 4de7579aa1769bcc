/*
 * Defines a pillar block with its own placement check, break drops and fire answers. m_7898_ reads
 * the state at pos.m_7495_() and hands it to mayPlaceOn, which accepts just five blocks. When a
 * player breaks it, three coin flips decide how many charcoal and pine cone item entities to
 * spawn, and then the parent does the removal.
 */
package com.garnerel.bewarethedark.blocks.natural.plant.logs;

import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class BurntLogBlock extends RotatedPillarBlock {
    public BurntLogBlock(Properties properties) {
        super(properties);
    }
    /**
     * Support is decided from the given state alone, and world and pos are not read. It has no
     * override annotation, so in this code it is reached only through m_7898_, and any block other
     * than the five listed gives false.
     */
    protected boolean mayPlaceOn(BlockState state, BlockGetter world, BlockPos pos)
    {
        return state.m_60713_(Blocks.f_50440_)
                || state.m_60713_(BlockInit.FOREST_TURF.get())
                || state.m_60713_(BlockInit.DECIDUOUS_TURF.get())
                || state.m_60713_(Blocks.f_220864_)
                || state.m_60713_(BlockInit.MARSH_TURF.get());
    }

    /**
     * Passes the neighbor's state along with that neighbor's own position, so the check is about
     * the block at pos.m_7495_() and not this block.
     */
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        return this.mayPlaceOn(world.m_8055_(blockpos), world, blockpos);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // All four entities are built at pos's integer coordinates on every call, but only the
        // ones the rolls pick are passed to world.m_7967_.
        ItemEntity charcoal = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(),
                pos.m_123343_(), new ItemStack(Items.f_42414_));
        ItemEntity charcoal2 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(),
                pos.m_123343_(), new ItemStack(Items.f_42414_));
        ItemEntity pinecone = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(),
                pos.m_123343_(), new ItemStack(ItemInit.PINE_CONE.get()));
        ItemEntity pinecone2 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(),
                pos.m_123343_(), new ItemStack(ItemInit.PINE_CONE.get()));
        // Each nextInt(2) is an even 0 or 1, giving these four outcomes at 1/4 each: one charcoal,
        // two charcoal, charcoal and one pine cone, and charcoal and two pine cones.
        Random rand = new Random();
        // All three rolls are drawn every time, but extrapineconechance only matters when
        // pineconechance is 0, and extracharchance only matters when it is 1.
        int pineconechance = rand.nextInt(2);
        int extracharchance = rand.nextInt(2);
        int extrapineconechance = rand.nextInt(2);
        // Nothing is spawned when player.m_7500_() returns true, but the parent call below still
        // runs either way.
        if (!player.m_7500_()) {
            world.m_7967_(charcoal);
            if(pineconechance == 0)
            {
                world.m_7967_(pinecone);
                if(extrapineconechance == 0) {
                    world.m_7967_(pinecone2);
                }
            }
            // This only fires when no pine cone was rolled, so a second charcoal and pine cones never
            // come together.
            if(pineconechance == 1 && extracharchance == 0){
                world.m_7967_(charcoal2);
            }
        }
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }

    /**
     * Gives false for every input, while the two methods below give 5 for every input.
     */
    public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return false;
    }

    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }
}
