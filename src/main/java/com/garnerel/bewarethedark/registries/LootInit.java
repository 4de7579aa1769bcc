/*
 * Sets up the mod's global loot modifier serializer register under the bewarethedark namespace and
 * adds one entry named fishing, built with FishingLootModifier.Serializer's constructor.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.util.glm.FishingLootModifier;

import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LootInit {

    public static final DeferredRegister<GlobalLootModifierSerializer<?>> LOOT = DeferredRegister
            .create(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS, "bewarethedark");

    /**
     * The supplier runs only when Forge fires the registry event, so the serializer does not exist
     * before then, and calling get() on FISHING earlier fails.
     */
    public static final RegistryObject<FishingLootModifier.Serializer> FISHING = LOOT.register("fishing",
            FishingLootModifier.Serializer::new);
}
