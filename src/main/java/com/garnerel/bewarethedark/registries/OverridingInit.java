package com.garnerel.bewarethedark.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/*
Deferred register in the vanilla Minecraft namespace, used for
overriding vanilla items
 */
public class OverridingInit {

    /**
     * Entries here use the "minecraft" namespace, so a name matching a vanilla item replaces it.
     */
    public static final DeferredRegister<Item> OVERRIDEN_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "minecraft");

}
