/*
 * Shovel that forwards tier, attack damage, attack speed and properties unchanged to the inherited
 * shovel, adding nothing.
 */
package com.garnerel.bewarethedark.items.tools.luxuriant;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public class RegalShovelItem extends ShovelItem {
    public RegalShovelItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
