/*
 * Fixed-size backpack item storage that reports every slot change by calling m_77762_ on
 * BackpackManager.get().
 */
package com.garnerel.bewarethedark.util.backpack;

import net.minecraftforge.items.ItemStackHandler;

public class BackpackItemHandler extends ItemStackHandler {
    public BackpackItemHandler(int size) {
        super(size);
    }

    @Override
    protected void onContentsChanged(int slot) {
        BackpackManager.get().m_77762_();
    }
}
