// Stand-in for net.minecraft.world.item.FishingRodItem (Minecraft 1.19.2).
package net.minecraft.world.item;

/** Casting (the hook entity) is not rebuilt; only the item's identity and durability. */
public class FishingRodItem extends Item {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }
}
