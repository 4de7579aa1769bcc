/*
 * A plain block with a one-line tooltip that can burn: the three Forge fire hooks return fixed
 * values and ignore the state, world, position and face passed in.
 */
package com.garnerel.bewarethedark.blocks.utility;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ScienceMachineBlock extends Block {

    public ScienceMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The fixed line is added before the parent's lines, so it shows first.
        tooltip.add(Component.m_237113_("Unlock new crafting recipes."));
        super.m_5871_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Every face of every state reports flammable, so the two values below apply on all sides.
        return true;
    }


    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Returned unchanged for each face and position; only the hook's caller decides how 52 is
        // used.
        return 52;
    }


    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Like the flammability value, 32 is the same for each face and position.
        return 32;
    }

}
