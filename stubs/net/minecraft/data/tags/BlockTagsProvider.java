// Stand-in for net.minecraft.data.tags.BlockTagsProvider (Minecraft 1.19.2).
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, Registry.of(Registry.f_122901_), "blocks");
    }

    @Override
    protected void m_6577_() {
    }
}
