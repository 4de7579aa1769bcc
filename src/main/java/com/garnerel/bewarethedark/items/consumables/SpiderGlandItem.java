/*
 * Defines a small healing item. Each use heals the player on one side and takes one from the stack
 * in the used hand, unless m_7500_ holds for that player.
 */
package com.garnerel.bewarethedark.items.consumables;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Used, it heals the player by 1.1F (8 on a 150-point bar, scaled to 20 like the crock pot dishes)
 * and is used up.
 */
public class SpiderGlandItem extends Item {
    public SpiderGlandItem(Properties properties) {
        super(properties.m_41487_(40));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("It's hot and pulsing."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Healing needs f_46443_ to be false, while the stack change below happens on both sides.
        if (!level.f_46443_) {
            player.m_5634_(1.1F);
        }
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }
        // SUCCESS comes back with the same held stack, which is empty once its last item is taken.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }
}
