/*
 * Defines a plain block with no block entity and no direction property. Apart from its
 * constructor, its only behaviour is m_7898_, which looks up the state at pos.m_7495_() and
 * returns whether mayPlaceOn finds that state in the boulder_placement tag.
 */
package com.garnerel.bewarethedark.blocks.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TumbleweedSpawnerBlock extends Block {

    public TumbleweedSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Static, so it exists before any instance's m_7898_ can run.
     */
    private static final TagKey<Block> boulder_placement =
            TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the state matters; level and pos are not read.
        return state.m_204336_(boulder_placement);
    }

    // The block below must be in the boulder_placement tag
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        return this.mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
    }
}
