/*
 * Lets a player turn certain living entities into items. Using the net on a matching entity
 * removes it, gives the matching item and spends one durability point. Any other entity falls
 * through to the default item behaviour. The tooltip adds one fixed line ahead of the inherited
 * ones.
 */
package com.garnerel.bewarethedark.items.consumables;

import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Catches a butterfly, jungle butterfly, firefly or bee into its item; each catch costs one of
 * its 10 uses.
 */
public class BugNetItem extends Item {
    public BugNetItem(Properties properties) {
        super(properties.m_41503_(10));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("For catching bugs."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Registered types are compared by identity, so only those exact types match, while bees go
     * through instanceof and so include Bee subclasses. For example, a firefly yields the
     * FIREFLIES item.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        EntityType<?> type = target.m_6095_();
        Item caught;
        if (type == EntityInit.BUTTERFLY.get()) {
            caught = ItemInit.BUTTERFLY.get();
        } else if (type == EntityInit.JUNGLE_BUTTERFLY.get()) {
            caught = ItemInit.JUNGLE_BUTTERFLY.get();
        } else if (type == EntityInit.FIREFLY.get()) {
            caught = ItemInit.FIREFLIES.get();
        } else if (target instanceof Bee) {
            caught = ItemInit.BEE.get();
        } else {
            // No match: nothing is removed or spent, and the inherited result is returned.
            return super.m_6880_(stack, player, target, hand);
        }
        // The catch happens only when f_46443_ is false, yet SUCCESS is returned on both sides.
        // giveItemToPlayer drops the item at the player when the inventory has no room.
        if (!player.f_19853_.f_46443_) {
            target.m_146870_();
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(caught));
            // The break callback gets the slot of the hand that held the net.
            stack.m_41622_(1, player, p -> p.m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND));
        }
        return InteractionResult.SUCCESS;
    }
}
