// Stand-in for net.minecraft.world.level.block.LanternBlock (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft's lantern, this one has no hanging or waterlogged property.
 */
public class LanternBlock extends Block {
    public LanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
