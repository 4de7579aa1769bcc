/*
 * When used, the item looks through two of the player's inventory lists for the first miner hat
 * stack and lowers that stack's m_41773_ value by 9240 through m_41721_. One item is then taken
 * from the held stack unless m_7500_ returns true, and the base use result is returned.
 */
package com.garnerel.bewarethedark.items.living;

import com.garnerel.bewarethedark.registries.ItemInit;

import com.google.common.collect.Iterables;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FirefliesItem extends Item {

        public FirefliesItem(Properties properties)
        {
            super(properties.m_41487_(40));
        }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Refuel the worn miner hat, else the first one found in the inventory
        for (ItemStack stack : Iterables.concat(player.m_150109_().f_35975_, player.m_150109_().f_35974_)) {
            // The match is by item identity against the registered hat, so any stack of that item
            // qualifies whatever its other data.
            if (stack.m_41720_() == ItemInit.MINER_HAT.get()) {
                // For example, if m_41773_ returns 10000, then m_41721_ receives 760.
                stack.m_41721_(stack.m_41773_() - 9240);
                // The loop stops at the first match, so each use changes only one hat.
                break;
            }
        }
        // The held stack shrinks even when no hat was found, as long as m_7500_ is false.
        if (!player.m_7500_()) {
            player.m_21120_(hand).m_41774_(1);
        }
        return super.m_7203_(level, player, hand);
    }
}
