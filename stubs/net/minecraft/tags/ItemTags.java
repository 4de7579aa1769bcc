// Stand-in for net.minecraft.tags.ItemTags (Minecraft 1.19.2).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13149_ = create(new ResourceLocation("flowers"));

    public static TagKey<Item> create(ResourceLocation name) {
        return TagKey.m_203882_(Registry.f_122904_, name);
    }
}
