// Stand-in for net.minecraft.world.item.crafting.ShapedRecipe (Minecraft 1.19.2).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Only the JSON helper is called; shaped crafting recipes are known to the RecipeManager by id. */
public class ShapedRecipe {
    /**
     * A "data" key is ignored here; vanilla rejects it.
     */
    public static ItemStack m_151274_(JsonObject json) {
        Item item = Ingredient.itemFromId(json.get("item").getAsString());
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) {
            throw new JsonSyntaxException("Invalid output count: " + count);
        }
        return new ItemStack(item, count);
    }
}
