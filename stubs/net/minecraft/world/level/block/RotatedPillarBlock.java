// Stand-in for net.minecraft.world.level.block.RotatedPillarBlock (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft's, this one has no axis property, so rotating keeps the state.
 */
public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
