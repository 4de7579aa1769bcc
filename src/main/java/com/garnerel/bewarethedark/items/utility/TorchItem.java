/*
 * Defines a single-stack torch with 3750 passed to m_41503_, whose m_6883_ callback wears down
 * whichever of the player's hands holds this exact stack, at a rate set by world checks. The
 * reequip animation is turned off so the wear does not replay it.
 */
package com.garnerel.bewarethedark.items.utility;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TorchItem extends Item {
    public TorchItem(Properties properties) {
        super(properties.m_41487_(1).m_41503_(3750));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("A portable light source."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Returning false for every pair of stacks means the held torch never replays the equip
        // animation, including when its damage changes.
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The body needs entityIn to be a Player, as it reads both hands from it.
        Player entity = (Player)entityIn;
        // Hands are compared to stack by reference, so a torch anywhere else in the inventory
        // matches neither hand and takes no wear.
        ItemStack heldItem = entity.m_21205_();
        ItemStack heldItemoffhand = entity.m_21206_();
        // Each torch stack ticks on its own, so a hand's torch wears only in its own tick. The rate
        // is 2 only when both m_46471_ and m_45527_ hold at the player's position. If only m_46471_
        // holds, this hand takes no wear at all.
        if(heldItem == stack && worldIn.m_46471_() && worldIn.m_45527_(entityIn.m_20183_()))
        {
        entity.m_21205_().m_41622_(2, entity, held -> held.m_21166_(EquipmentSlot.MAINHAND));
        }
        if(heldItem == stack && !worldIn.m_46471_())
        {
            entity.m_21205_().m_41622_(1, entity, held -> held.m_21166_(EquipmentSlot.MAINHAND));
        }
        if(heldItemoffhand == stack && worldIn.m_46471_() && worldIn.m_45527_(entityIn.m_20183_()))
        {
            entity.m_21206_().m_41622_(2, entity, held -> held.m_21166_(EquipmentSlot.OFFHAND));
        }
        if(heldItemoffhand == stack && !worldIn.m_46471_())
        {
            entity.m_21206_().m_41622_(1, entity, held -> held.m_21166_(EquipmentSlot.OFFHAND));
        }
        // The superclass callback runs after any wear has been applied.
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
