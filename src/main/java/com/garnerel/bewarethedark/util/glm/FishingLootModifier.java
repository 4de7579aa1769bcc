/*
 * Swaps fish in fishing loot: doApply first checks that the loot table being rolled is
 * gameplay/fishing, so drops from any other table come back untouched, then replaces every stack
 * of the three checked item types with the mod's fish. The nested Serializer reads nothing from
 * the JSON but the conditions and writes only those back, so the modifier has no further settings.
 */
package com.garnerel.bewarethedark.util.glm;

import com.garnerel.bewarethedark.registries.FoodInit;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

/**
 * In fishing loot, the game's raw cod, salmon and tropical fish become the mod's fish (same
 * count). Registered as "bewarethedark:fishing" (LootInit), listed in
 * data/forge/loot_modifiers/global_loot_modifiers.json.
 */
public class FishingLootModifier extends LootModifier {
    private static final ResourceLocation FISHING = new ResourceLocation("minecraft", "gameplay/fishing");

    public FishingLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        if (FISHING.equals(context.getQueriedLootTableId())) {
            // replaceAll edits the list in place and keeps its order: a stack of 3 of a matched
            // type becomes a new stack of 3 of the mod's fish, while any other stack stays the
            // same object.
            generatedLoot.replaceAll(stack -> stack.m_41720_() == Items.f_42526_ || stack.m_41720_() == Items.f_42527_
                    || stack.m_41720_() == Items.f_42528_ ? new ItemStack(FoodInit.FISH.get(), stack.m_41613_()) : stack);
        }
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<FishingLootModifier> {
        @Override
        public FishingLootModifier read(ResourceLocation location, JsonObject object, LootItemCondition[] conditions) {
            return new FishingLootModifier(conditions);
        }

        @Override
        public JsonObject write(FishingLootModifier instance) {
            return makeConditions(instance.conditions);
        }
    }
}
