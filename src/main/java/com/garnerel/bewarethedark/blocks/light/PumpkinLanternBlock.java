/*
 * Block of the pumpkin lantern. A LIT boolean in its state drives its light level, and the
 * server-only ticker hands each tick to PumpkinLanternBlockEntity.
 */
package com.garnerel.bewarethedark.blocks.light;

import com.garnerel.bewarethedark.blocks.entity.PumpkinLanternBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Carved pumpkin that gives full light while LIT. Its PumpkinLanternBlockEntity lights it at night
 * and lets it rot away after its time.
 */
public class PumpkinLanternBlock extends BaseEntityBlock {

    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public PumpkinLanternBlock(BlockBehaviour.Properties properties) {
        // Light is computed from the state: 15 while LIT is true, 0 otherwise.
        super(properties.m_60953_(state -> state.m_61143_(LIT) ? 15 : 0));
        // Newly placed lanterns start unlit; only a state change to LIT turns the light on.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LIT);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new PumpkinLanternBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns no ticker on the client. On the server the tick is given only when the type
        // matches the lantern's type.
        return pLevel.f_46443_ ? null : m_152132_(pBlockEntityType, BlockEntityInit.PUMPKIN_LANTERN.get(), PumpkinLanternBlockEntity::tick);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Needed because BaseEntityBlock defaults to an invisible render shape.
        return RenderShape.MODEL;
    }
}
