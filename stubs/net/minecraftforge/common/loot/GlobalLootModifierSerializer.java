// Stand-in for net.minecraftforge.common.loot.GlobalLootModifierSerializer (Forge 43).
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> {
    public abstract T read(ResourceLocation location, JsonObject object, LootItemCondition[] conditions);

    public abstract JsonObject write(T instance);

    /** Loot conditions are opaque in the stand-in, so only an empty condition list can be written. */
    public JsonObject makeConditions(LootItemCondition[] conditions) {
        if (conditions.length > 0) {
            throw new UnsupportedOperationException("The stand-in does not serialize loot conditions");
        }
        JsonObject json = new JsonObject();
        json.add("conditions", new JsonArray());
        return json;
    }
}
