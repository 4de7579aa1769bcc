package com.garnerel.bewarethedark.blocks.natural.plant;

import com.garnerel.bewarethedark.blocks.foodutil.BasicFarmBlock;
import com.garnerel.bewarethedark.blocks.foodutil.ImprovedFarmBlock;
import com.garnerel.bewarethedark.registries.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plant with CropBlock's age (0 to 7) that stands on grass, dirt, the turfs and the farms, grows one
 * age step on each random tick and, when ripe at age 7, gives its harvest to a player's use and
 * starts again from age 0. The plant classes extend this one each on their own, so an instanceof
 * test for one plant never matches another.
 */
public abstract class HarvestablePlantBlock extends CropBlock {

    public HarvestablePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The item a ripe plant gives when used.
     */
    protected abstract Item getHarvest();

    /**
     * The two Blocks constants and the turfs are matched by identity, but the farms are matched by
     * class, so any subclass of either farm also counts.
     */
    protected boolean mayPlaceOn(BlockState pState) {
        Block block = pState.m_60734_();
        return block == Blocks.f_50440_ || block == Blocks.f_50493_
                || block == BlockInit.DECIDUOUS_TURF.get() || block == BlockInit.FOREST_TURF.get()
                || block == BlockInit.MARSH_TURF.get() || block == BlockInit.ROCKY_TURF.get()
                || block == BlockInit.BLUE_FUNGAL_TURF.get() || block == BlockInit.GREEN_FUNGAL_TURF.get()
                || block == BlockInit.RED_FUNGAL_TURF.get() || block == BlockInit.GUANO_TURF.get()
                || block instanceof BasicFarmBlock || block instanceof ImprovedFarmBlock;
    }

    /**
     * Only the block directly below decides; the plant's own position and state play no part.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return this.mayPlaceOn(pLevel.m_8055_(pPos.m_7495_()));
    }

    /**
     * There is no chance roll here, so a plant at age 0 is ripe after seven random ticks and then
     * stays at 7 until harvested.
     */
    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        int age = pState.m_61143_(f_52244_);
        if (age < 7) {
            // Flag 2 sends the new age to clients without updating the neighbours.
            pLevel.m_7731_(pPos, pState.m_61124_(f_52244_, age + 1), 2);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Young plants leave the click to the held item (the shovel handler digs them up).
        if (pState.m_61143_(f_52244_) < 7) {
            return InteractionResult.PASS;
        }
        // Only the server drops the harvest and resets the age, so one use gives exactly one item.
        if (!pLevel.m_5776_()) {
            m_49840_(pLevel, pPos, new ItemStack(getHarvest()));
            // Starting again from age 0 means seven more random ticks before the next harvest.
            pLevel.m_7731_(pPos, pState.m_61124_(f_52244_, 0), 2);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }
}
