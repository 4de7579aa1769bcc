// Stand-in for net.minecraft.client.gui.screens.MenuScreens (Minecraft 1.19.2).
package net.minecraft.client.gui.screens;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

    /**
     * A second registration for the same menu type replaces the first here, whereas the real
     * method throws IllegalStateException.
     */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }

    /** The screen factory registered for each menu type. */
    public static Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens() {
        return Collections.unmodifiableMap(SCREENS);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
