/*
 * Shovel that passes tier, attack damage, attack speed and properties unchanged to the inherited
 * shovel, adding no behaviour.
 */
package com.garnerel.bewarethedark.items.tools.flint;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public class FlintShovelItem extends ShovelItem {
    public FlintShovelItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
