// Stand-in for net.minecraft.world.Container (Minecraft 1.19.2).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    void m_6211_();

    default int m_6893_() {
        return 64;
    }
}
