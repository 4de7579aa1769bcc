/*
 * Builds the backpack menu with its 24 store slots added before the player's inventory, so the
 * shift-click in ItemHandlerContainer treats indices 0 to 23 as the backpack.
 */
package com.garnerel.bewarethedark.containers;

import com.garnerel.bewarethedark.registries.MenuInit;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.IItemHandler;

/**
 * The backpack's 24 slots in three rows of eight, over the player's inventory.
 */
public class BackpackContainer extends ItemHandlerContainer {
    public BackpackContainer(int windowId, Inventory playerInventory, IItemHandler handler) {
        super(MenuInit.BACKPACK.get(), windowId, 24);
        for (int i = 0; i < 24; i++) {
            // Column is i mod 8 and row i / 8; for example i = 13 gives column 5, row 1, at x 98,
            // y 36.
            m_38897_(new StoreSlot(handler, i, 8 + (i % 8) * 18, 18 + (i / 8) * 18));
        }
        // The player's inventory starts at y 85, below the three backpack rows.
        addPlayerInventory(playerInventory, 85);
    }
}
