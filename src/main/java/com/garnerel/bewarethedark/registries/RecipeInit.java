package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.util.recipes.CrockPotRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The crock pot's recipe serializer and recipe type, both under the mod id.
 */
public class RecipeInit {

    /**
     * Recipe files of type "bewarethedark:crock_pot" are read by the serializer registered here.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "bewarethedark");
    /**
     * Types and serializers are separate registries, so each needs its own register attached.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "bewarethedark");

    /**
     * Both register the single instances that CrockPotRecipe returns as its serializer and type.
     */
    public static final RegistryObject<RecipeSerializer<CrockPotRecipe>> CROCK_POT_SERIALIZER = SERIALIZERS.register(CrockPotRecipe.Type.ID, () -> CrockPotRecipe.Serializer.INSTANCE);
    /**
     * The same ID names both entries, so the type and the serializer share one id.
     */
    public static final RegistryObject<RecipeType<CrockPotRecipe>> CROCK_POT_TYPE = RECIPE_TYPES.register(CrockPotRecipe.Type.ID, () -> CrockPotRecipe.Type.INSTANCE);
}
