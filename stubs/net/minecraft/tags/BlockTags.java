// Stand-in for net.minecraft.tags.BlockTags (Minecraft 1.19.2).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13041_ = create("flowers");
    public static final TagKey<Block> f_13076_ = create("fire");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registry.f_122901_, new ResourceLocation(name));
    }
}
