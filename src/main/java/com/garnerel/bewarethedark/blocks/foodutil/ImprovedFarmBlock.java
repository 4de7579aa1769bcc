/*
 * Defines a farmland-like block whose MOISTURE starts at 7 and is set back to 7 each time its
 * server tick callback runs. It supports any plant and burns with fixed flammability and spread
 * values. Its tooltip adds a fixed line before the parent's.
 */
package com.garnerel.bewarethedark.blocks.foodutil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.FarmlandWaterManager;
import net.minecraftforge.common.IPlantable;

public class ImprovedFarmBlock extends Block {
	
	public ImprovedFarmBlock(Properties properties) {
		// The properties pass through m_60977_ before reaching the parent. MOISTURE is declared
		// below, but static fields initialise before any constructor, so it is already set here.
		super(properties.m_60977_());
		this.m_49959_(this.m_49965_().m_61090_().m_61124_(MOISTURE, 7));
      }
	
	/**
	 * Has to be added in the state definition further down, or setting it in the default state or
	 * the tick would fail.
	 */
	public static final IntegerProperty MOISTURE = BlockStateProperties.f_61423_;
	
	@Override
	public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
		pTooltip.add(Component.m_237113_("Grows seeds a bit faster."));
	    super.m_5871_(pStack, pLevel, pTooltip, pFlag);
	    }
	
    /**
     * Accepts every plant on every face, so anything plantable can sit on this block whatever its
     * type.
     */
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        return true;
    }
    
    @Override
    public void m_213897_(BlockState p_222380_, ServerLevel p_222381_, BlockPos p_222382_, RandomSource p_222383_) {
        // Keeps the incoming state and changes only MOISTURE to 7. Flag 2 sends the change to
        // clients without a neighbour update, and then the parent's handling still runs.
        p_222381_.m_7731_(p_222382_, p_222380_.m_61124_(MOISTURE, 7), 2);
        super.m_213897_(p_222380_, p_222381_, p_222382_, p_222383_);
    }

    private static boolean isNearWater(LevelReader p_270477_, BlockPos p_270408_) {
        for(BlockPos blockpos : BlockPos.m_121940_(p_270408_.m_7918_(-4, 0, -4), p_270408_.m_7918_(4, 1, 4))) {
            return true;
        }
        return FarmlandWaterManager.hasBlockWaterTicket(p_270477_, p_270408_);
     }
    
    @Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		// Adds MOISTURE before the parent adds whatever properties it defines.
		pBuilder.m_61104_(MOISTURE);
		super.m_7926_(pBuilder);
	}
	
	/**
	 * Burnable for every state, position and face. The two methods below return constant
	 * flammability and spread values that likewise ignore their arguments.
	 */
	public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return true;
	}
	
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos,
			Direction face) {
		return 52;
	}
	
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 32;
	}

}
