/*
 * Pickaxe that hands its tier, attack damage, attack speed and properties unchanged to the
 * inherited pickaxe, with nothing added.
 */
package com.garnerel.bewarethedark.items.tools.flint;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class FlintPickaxeItem extends PickaxeItem {
    public FlintPickaxeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}
