package com.garnerel.bewarethedark.blocks.foodutil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.IPlantable;

/**
 * Farmland-like block that keeps full moisture and accepts any plant. It is not an
 * ImprovedFarmBlock, so the hammer refunds it on its own.
 */
public class BasicFarmBlock extends Block {

	public static final IntegerProperty MOISTURE = BlockStateProperties.f_61423_;

	public BasicFarmBlock(Properties properties) {
		super(properties.m_60977_());
		// Placed already at full moisture.
		this.m_49959_(this.m_49965_().m_61090_().m_61124_(MOISTURE, 7));
	}

	/**
	 * Every plant is accepted, from every side.
	 */
	public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
		return true;
	}

	@Override
	public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
		// Each random tick tops the moisture back up to 7.
		if (pState.m_61143_(MOISTURE) < 7) {
			// Flag 2 sends the new state to clients without notifying neighbours.
			pLevel.m_7731_(pPos, pState.m_61124_(MOISTURE, 7), 2);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		pBuilder.m_61104_(MOISTURE);
	}
}
