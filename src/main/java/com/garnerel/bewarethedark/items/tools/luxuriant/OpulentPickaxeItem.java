/*
 * Pickaxe that forwards its tier, attack damage, attack speed and properties unchanged to the
 * inherited pickaxe, adding no behaviour.
 */
package com.garnerel.bewarethedark.items.tools.luxuriant;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class OpulentPickaxeItem extends PickaxeItem {
    public OpulentPickaxeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
