/*
 * Builds the crock pot menu: ingredient slots first, then the result slot, then the player's
 * inventory, keeping the five store slots at indices 0 to 4 as the shift-click in
 * ItemHandlerContainer expects.
 */
package com.garnerel.bewarethedark.containers;

import com.garnerel.bewarethedark.blocks.entity.CrockPotBlockEntity;
import com.garnerel.bewarethedark.registries.MenuInit;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * The crock pot: four ingredient slots (0 to 3) in a square and the result slot (4), which takes
 * nothing in.
 */
public class CrockPotContainer extends ItemHandlerContainer {
    public CrockPotContainer(int windowId, Inventory playerInventory, IItemHandler handler) {
        super(MenuInit.CROCK_POT.get(), windowId, 5);
        for (int i = 0; i < 4; i++) {
            // A 2 by 2 square: i = 3 gives column 1, row 1, so x 62, y 44.
            m_38897_(new StoreSlot(handler, i, 44 + (i % 2) * 18, 26 + (i / 2) * 18));
        }
        // Refusing every stack means the player can only take the dish; a shift-click into the
        // store range also skips it, because stack moving checks whether a slot accepts the stack.
        m_38897_(new StoreSlot(handler, CrockPotBlockEntity.RESULT_SLOT, 116, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        // The player's inventory begins at y 84, the height the furnace texture expects.
        addPlayerInventory(playerInventory, 84);
    }
}
