package com.garnerel.bewarethedark.items.tools;

import net.minecraft.world.item.FishingRodItem;

/**
 * The game's fishing rod under the mod's id; what it catches is changed by the fishing loot
 * modifier (util/glm).
 */
public class BTDFishingRodItem extends FishingRodItem {
    /**
     * Durability is 64 whatever the builder passed.
     */
    public BTDFishingRodItem(Properties builder) {
        // 64 uses, as the game's own rod.
        super(builder.m_41503_(64));
    }
}
