// Stand-in for net.minecraft.world.item.crafting.Ingredient (Minecraft 1.19.2).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Items and item tags (read when tested); an empty ingredient matches only empty stacks. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items) {
        this(items, List.of());
    }

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (items.isEmpty() && tags.isEmpty()) {
            return stack.m_41619_();
        }
        return items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        // Vanilla leaves out items that make an empty stack, such as air, which can turn the
        // result into the empty ingredient. This stub keeps every item given.
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            addFromJson(json.getAsJsonObject(), items, tags);
        } else if (json.isJsonArray()) {
            if (json.getAsJsonArray().isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : json.getAsJsonArray()) {
                addFromJson(element.getAsJsonObject(), items, tags);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(List.copyOf(items), List.copyOf(tags));
    }

    private static void addFromJson(JsonObject json, List<Item> items, List<TagKey<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        } else if (json.has("item")) {
            items.add(itemFromId(json.get("item").getAsString()));
        } else if (json.has("tag")) {
            tags.add(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation(json.get("tag").getAsString())));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }

    static Item itemFromId(String id) {
        // Unlike vanilla, which rejects the air item with an invalid-item error, any registered id
        // is accepted here, air included.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        return item;
    }

    /** Written as its items, those of its tags included. */
    public void m_43923_(FriendlyByteBuf buf) {
        List<Item> all = new ArrayList<>(items);
        Registry<Item> registry = Registry.of(Registry.f_122904_);
        for (Item item : registry) {
            if (!all.contains(item) && tags.stream().anyMatch(registry.holderOf(item)::m_203656_)) {
                all.add(item);
            }
        }
        buf.m_130130_(all.size());
        for (Item item : all) {
            buf.writeItemStack(new ItemStack(item), false);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(buf.m_130267_().m_41720_());
        }
        return new Ingredient(List.copyOf(items));
    }
}
