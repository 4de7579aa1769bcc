// Stand-in for net.minecraft.world.level.block.GrassBlock (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft's grass block, this one does not implement BonemealableBlock.
 */
public class GrassBlock extends Block {
    public GrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
