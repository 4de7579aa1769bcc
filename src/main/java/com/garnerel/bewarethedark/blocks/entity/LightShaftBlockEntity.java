/*
 * Turns the LIT property of this block on or off on each tick to follow the level's m_46461_
 * check. It only acts in the level whose m_46472_ equals BTDMain.CAVES_DIMENSION; in any other
 * level tick changes nothing.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.world.SinkholeBlock;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LightShaftBlockEntity extends BlockEntity {

    public LightShaftBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(BlockEntityInit.LIGHT_SHAFT.get(), pWorldPosition, pBlockState);

    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, LightShaftBlockEntity entity) {

        // The two tests differ only in the m_46461_ result, so in that level one of them writes
        // the state and calls m_155232_ on each tick, even when LIT already has the wanted value.
        if(entity.f_58857_.m_46472_().equals(BTDMain.CAVES_DIMENSION) && entity.f_58857_.m_46461_())
        {
            pState = pState.m_61124_(SinkholeBlock.LIT, true);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
        }

        if(entity.f_58857_.m_46472_().equals(BTDMain.CAVES_DIMENSION) && !entity.f_58857_.m_46461_())
        {
            pState = pState.m_61124_(SinkholeBlock.LIT, false);
            pLevel.m_46597_(pPos, pState);
            m_155232_(pLevel, pPos, pState);
        }
    }

}
