package com.garnerel.bewarethedark.containers;

import com.garnerel.bewarethedark.registries.MenuInit;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.IItemHandler;

/**
 * The drying rack's slots in a row in the middle, over the player's inventory.
 */
public class DryingRackContainer extends ItemHandlerContainer {
    public DryingRackContainer(int windowId, Inventory playerInventory, IItemHandler handler) {
        super(MenuInit.DRYING_RACK.get(), windowId, handler.getSlots());
        // This centres the row on x 89 for any slot count. For example, 3 slots give left 62 and
        // slots at 62, 80 and 98.
        int left = 89 - handler.getSlots() * 9;
        for (int i = 0; i < handler.getSlots(); i++) {
            m_38897_(new StoreSlot(handler, i, left + i * 18, 35));
        }
        addPlayerInventory(playerInventory, 84);
    }
}
