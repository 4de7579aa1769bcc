// Stand-in for net.minecraft.world.item.TieredItem (Minecraft 1.19.2).
package net.minecraft.world.item;

/**
 * Unlike vanilla, the tier is used only in the constructor and is not kept, so it gives the item
 * no enchantability or repair material.
 */
public class TieredItem extends Item {
    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
    }
}
