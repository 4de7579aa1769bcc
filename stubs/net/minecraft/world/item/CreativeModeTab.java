// Stand-in for net.minecraft.world.item.CreativeModeTab (Minecraft 1.19.2).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    final List<Item> items = new ArrayList<>();
    /**
     * Label ignored, unlike Minecraft.
     */
    public CreativeModeTab(String label) {
    }

    public abstract ItemStack m_6976_();

    /** The items whose Properties named this tab, in construction order. */
    public List<Item> items() {
        return List.copyOf(items);
    }
}
