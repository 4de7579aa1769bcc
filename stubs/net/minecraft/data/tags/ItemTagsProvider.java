// Stand-in for net.minecraft.data.tags.ItemTagsProvider (Minecraft 1.19.2).
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags) {
        super(generator, Registry.of(Registry.f_122904_), "items");
    }
}
