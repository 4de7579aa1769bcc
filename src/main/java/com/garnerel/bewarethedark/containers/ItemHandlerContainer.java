package com.garnerel.bewarethedark.containers;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Shared part of the mod's menus: the store's slots come first (added by the subclass), then the
 * player's inventory; shift-click moves a stack between the two.
 */
public abstract class ItemHandlerContainer extends AbstractContainerMenu {
    /**
     * This is the number of store slots at the front of the slot list. Indexes below it belong to
     * the store, the rest to the player.
     */
    private final int storeSlots;

    protected ItemHandlerContainer(MenuType<?> type, int windowId, int storeSlots) {
        super(type, windowId);
        this.storeSlots = storeSlots;
    }

    protected void addPlayerInventory(Inventory playerInventory, int y) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // These are player inventory indexes 9 to 35, three rows filled row by row.
                m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, y + row * 18));
            }
        }
        // The hotbar, indexes 0 to 8, sits 58 below y, four pixels under the three 18-pixel rows.
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(playerInventory, col, 8 + col * 18, y + 58));
        }
    }

    /**
     * A slot of the store. A stack changed in place (merged into, split) is written back to the
     * handler, so the handler hears of it (the backpack is saved, the block entity marked changed).
     */
    protected static class StoreSlot extends SlotItemHandler {
        private final IItemHandler handler;
        private final int index;

        public StoreSlot(IItemHandler handler, int index, int x, int y) {
            super(handler, index, x, y);
            this.handler = handler;
            this.index = index;
        }

        /**
         * The handler must be an IItemHandlerModifiable, or this cast throws a ClassCastException.
         */
        @Override
        public void m_6654_() {
            ((IItemHandlerModifiable) handler).setStackInSlot(index, m_7993_());
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // A copy is kept because the merge below shrinks the stack in place; the copy is what the
        // caller gets back.
        ItemStack moved = stack.m_41777_();
        // A stack from the store goes into the player's slots, and a stack from the player goes
        // into the store.
        boolean done = index < storeSlots
                ? m_38903_(stack, storeSlots, f_38839_.size(), true)
                : m_38903_(stack, 0, storeSlots, false);
        // If nothing was merged, the source slot is left as it was.
        if (!done) {
            return ItemStack.f_41583_;
        }
        // A stack that is used up empties its slot; a partly moved one is written back, so a store
        // slot passes the change to its handler.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return moved;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
