/*
 * Makes a wearable backpack, an ArmorItem, whose use opens a BackpackContainer screen on the
 * server. Each stack carries a UUID in its tag that keys its BackpackData in BackpackManager, and
 * that data's handler backs the opened container; getInventory instead reads an "inventory" tag on
 * the stack into a fresh handler.
 */
package com.garnerel.bewarethedark.items.utility;

import com.garnerel.bewarethedark.containers.BackpackContainer;
import com.garnerel.bewarethedark.util.backpack.BackpackData;
import com.garnerel.bewarethedark.util.backpack.BackpackManager;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public class BackpackItem extends ArmorItem {
    public BackpackItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    public int getInventorySize(ItemStack stack) {
        // Fixed at 24 for every stack; getInventory sizes its handler from this.
        return 24;
    }

    /**
     * Get an inventory for given backpack itemstack
     *
     * @param stack itemstack
     * @return item handler
     */
    public IItemHandler getInventory(ItemStack stack) {
        if(stack.m_41619_()) {
            return null;
        }

        // A new handler is built on each call and nothing here writes it back, so edits to it stay
        // off the stack unless the caller saves them.
        ItemStackHandler stackHandler = new ItemStackHandler(getInventorySize(stack));
        stackHandler.deserializeNBT(stack.m_41784_().m_128469_("inventory"));
        return stackHandler;
    }

    /**
     * unique id of the backpack.
     * Used to access server data.
     * Obtained from nbt. If no id, then creates a new one.
     */
    public static BackpackData getData(ItemStack stack) {
        // Only stacks of this item get a UUID; any other stack returns null before its tag is
        // read.
        if(!(stack.m_41720_() instanceof BackpackItem)) {
            return null;
        }

        UUID uuid;
        CompoundTag tag = stack.m_41784_();
        // The UUID is stored on the first call, so repeat calls on the same stack resolve to the
        // same BackpackData.
        if(!tag.m_128441_("UUID")) {
            uuid = UUID.randomUUID();
            tag.m_128362_("UUID", uuid);
        } else {
            uuid = tag.m_128342_("UUID");
        }

        return BackpackManager.get().getOrCreateBackpack(uuid);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        // The screen is opened only when f_46443_ is false; the cast to ServerPlayer relies on
        // being in this branch.
        if(!worldIn.f_46443_) {
            ItemStack backpack = playerIn.m_21120_(handIn);
            BackpackData data = getData(backpack);
            NetworkHooks.openScreen((ServerPlayer) playerIn, new SimpleMenuProvider(
                    (windowId, playerInventory, playerEntity) -> new BackpackContainer(windowId, playerInventory,
                            data.getHandler()), backpack.m_41786_()));
        }
        // SUCCESS with the held stack is returned whether or not the screen was opened.
        return new InteractionResultHolder(InteractionResult.SUCCESS, playerIn.m_21120_(handIn));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Carry more stuff."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

}
