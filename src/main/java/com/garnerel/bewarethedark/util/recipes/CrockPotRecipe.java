/*
 * Holds a four-slot cooking recipe with an output stack and an int time, and supplies its recipe
 * type and serializer. The serializer builds a recipe either from the JSON keys "output",
 * "ingredients" and "time" or from a network buffer. m_6178_ writes the count, time, ingredients
 * and output in the same order that m_8005_ reads them back. m_5818_ checks container slots 0 to 3
 * against ingredients 0 to 3 in turn.
 */
package com.garnerel.bewarethedark.util.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class CrockPotRecipe implements Recipe<SimpleContainer>{
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    /**
     * m_6178_ sends this onto the network through getTime, and m_8005_ restores it.
     */
    private final int time;

    public CrockPotRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int time) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.time = time;
    }

    @Override
    public boolean m_5818_(SimpleContainer simpleContainer, Level level) {
        // When level.m_5776_() is true the recipe never matches, whatever the container holds.
        if(level.m_5776_()) {
            return false;
        }

        // Needs at least four ingredients and four container slots. The && chain stops at the
        // first slot whose stack fails its ingredient.
        return recipeItems.get(0).test(simpleContainer.m_8020_(0)) && recipeItems.get(1).test(simpleContainer.m_8020_(1))
                && recipeItems.get(2).test(simpleContainer.m_8020_(2)) && recipeItems.get(3).test(simpleContainer.m_8020_(3));
    }

    public int getTime() { return time; }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer simpleContainer) {
        // Returns the stored output stack itself, not the result of m_41777_ that m_8043_ returns.
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height, so grid size never rules this recipe out.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<CrockPotRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "crock_pot";
    }

    public static class Serializer implements RecipeSerializer<CrockPotRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("bewarethedark", "crock_pot");

        @Override
        public CrockPotRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // There are always four slots, prefilled with Ingredient.f_43901_ and then
            // overwritten, so the JSON array length does not set the size.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(4, Ingredient.f_43901_);

            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            // Reads array elements 0 to 3. Extra elements are ignored, and an array with fewer
            // than four makes ingredients.get(i) throw.
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new CrockPotRecipe(pRecipeId, output, inputs, time);
        }

        @Override
        public CrockPotRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size comes from the leading int written by m_6178_, so a recipe sent with four
            // ingredients is rebuilt with four.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            // the time is written right after the ingredient count
            int time = buf.m_130242_();

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new CrockPotRecipe(id, output, inputs, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, CrockPotRecipe recipe) {
            // The field order here (count, time, ingredients, output) must stay in step with
            // m_8005_, which reads the buffer in sequence.
            buf.writeInt(recipe.m_7527_().size());
            buf.m_130130_(recipe.getTime());


            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.m_8043_(), false);
        }

        private static <G> Class<G> castClass(Class<?> cls) {
            return (Class<G>) cls;
        }
    }
}
