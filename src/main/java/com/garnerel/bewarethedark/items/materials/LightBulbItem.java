/*
 * An item that shows the eating animation, returns 10 from m_8105_, and adds a tooltip line. When
 * used, it finds the first miner hat stack across two player inventory lists and lowers that
 * stack's m_41773_ value by 4560 through m_41721_. It then takes one item from the held stack
 * unless m_7500_ is true, and returns the base use result.
 */
package com.garnerel.bewarethedark.items.materials;

import com.garnerel.bewarethedark.registries.ItemInit;

import com.google.common.collect.Iterables;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LightBulbItem extends Item {

        public LightBulbItem(Properties properties) {
            super(properties.m_41487_(40));
        }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // This is a quarter of the 40 that the foliage and petals items return.
        return 10;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("It's strangely tasty looking."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Refuel the worn miner hat, else the first one found in the inventory
        for (ItemStack stack : Iterables.concat(player.m_150109_().f_35975_, player.m_150109_().f_35974_)) {
            if (stack.m_41720_() == ItemInit.MINER_HAT.get()) {
                // The amount is a little under half the 9240 that FirefliesItem subtracts. For
                // example, a value of 5000 becomes 440.
                stack.m_41721_(stack.m_41773_() - 4560);
                // Stopping here means only the first matching hat is changed on each use.
                break;
            }
        }
        // The held bulb is consumed even if no hat was found, unless m_7500_ returns true.
        if (!player.m_7500_()) {
            player.m_21120_(hand).m_41774_(1);
        }
        return super.m_7203_(level, player, hand);
    }
}
