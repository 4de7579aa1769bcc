package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.blocks.entity.DryingRackBlockEntity;
import com.garnerel.bewarethedark.containers.BackpackContainer;
import com.garnerel.bewarethedark.containers.CrockPotContainer;
import com.garnerel.bewarethedark.containers.DryingRackContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types of the mod. On the client, the factory of a type runs when the server opens a menu of
 * that type.
 */
public class MenuInit {

    /**
     * The factories here build the client's copy of a menu over an empty handler of the right size;
     * the server opens the menu over the real store through the block or item's MenuProvider.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bewarethedark");

    /**
     * 24 slots, the same size as the handler in BackpackData. Client and server must build the
     * same slots, or slot indices stop lining up.
     */
    public static final RegistryObject<MenuType<BackpackContainer>> BACKPACK = MENUS.register("backpack", () -> new MenuType<>((id, inv) -> new BackpackContainer(id, inv, new ItemStackHandler(24))));
    /**
     * Sized by the block entity's own constant, so the client copy follows any change to it.
     */
    public static final RegistryObject<MenuType<DryingRackContainer>> DRYING_RACK = MENUS.register("drying_rack", () -> new MenuType<>((id, inv) -> new DryingRackContainer(id, inv, new ItemStackHandler(DryingRackBlockEntity.SLOTS))));
    /**
     * Four ingredient slots and one result slot.
     */
    public static final RegistryObject<MenuType<CrockPotContainer>> CROCK_POT = MENUS.register("crock_pot", () -> new MenuType<>((id, inv) -> new CrockPotContainer(id, inv, new ItemStackHandler(5))));
}
