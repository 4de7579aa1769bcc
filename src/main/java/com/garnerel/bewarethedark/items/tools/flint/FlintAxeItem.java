/*
 * Axe that passes tier, attack damage, attack speed and properties unchanged to the inherited axe,
 * adding no behaviour.
 */
package com.garnerel.bewarethedark.items.tools.flint;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class FlintAxeItem extends AxeItem {
    public FlintAxeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
