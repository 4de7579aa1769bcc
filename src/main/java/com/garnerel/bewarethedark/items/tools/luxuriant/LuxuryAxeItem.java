/*
 * Axe that forwards tier, attack damage, attack speed and properties unchanged to the inherited
 * axe, adding no behaviour.
 */
package com.garnerel.bewarethedark.items.tools.luxuriant;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class LuxuryAxeItem extends AxeItem {
    public LuxuryAxeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
