/*
 * A roasted food Item sharing the birchnut item's logic: EAT from m_6164_, 10 from m_8105_,
 * properties through m_41487_(40) and a fixed tooltip line. Its m_7203_ writes the player's
 * m_21223_ value back through m_21153_ as a whole number capped at 20, then defers to Item. Its
 * m_6880_ on a living target checks the livestock types first and the Bat second; a match calls
 * m_41774_(1) on the stack and passes a MANURE or GUANO item entity to the target's level via
 * m_7967_, while anything else gets the superclass result.
 */
package com.garnerel.bewarethedark.items.food.vegetables;

import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RoastedCarrotItem extends Item {
    public RoastedCarrotItem(Item.Properties properties) {
        super(properties.m_41487_(40));
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    public int m_8105_(ItemStack stack)
    {
        return 10;
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Mushy."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        {
            // Only runs on the server, where this level flag is false, then the health value is
            // truncated to a whole number and capped at 20.
            if (!player.f_19853_.f_46443_) {
                // Truncation drops only the fraction: 19.99 becomes 19, and 20.5 becomes 20, which
                // the else branch writes as 20.0.
                int health = (int) (player.m_21223_() + 0.0F);
                if (health > 20) {
                    player.m_21153_(20.0F);
                } else {
                    player.m_21153_(health);
                }
            }
            return super.m_7203_(level, player, hand);
        }
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity living, InteractionHand hand)
    {
        ItemEntity manure = new ItemEntity(living.f_19853_,living.m_20182_().f_82479_, living.m_20182_().f_82480_, living.m_20182_().f_82481_, new ItemStack(ItemInit.MANURE.get()));
        // Both suppliers are read with get() on every call, and at least one of the two entities
        // built here is never passed to the level.
        ItemEntity guano = new ItemEntity(living.f_19853_,living.m_20182_().f_82479_, living.m_20182_().f_82480_, living.m_20182_().f_82481_, new ItemStack(ItemInit.GUANO.get()));
        if (living instanceof Cow || living instanceof Sheep || living instanceof Pig || living instanceof Horse || living instanceof Donkey ||
                living instanceof Mule || living instanceof MushroomCow || living instanceof Panda || living instanceof Llama) {
            // The stack call comes before the spawn, and both run whatever the f_46443_ flag
            // holds, since nothing here tests it first.
            stack.m_41774_(1);
            living.f_19853_.m_7967_(manure);
            return InteractionResult.m_19078_(living.f_19853_.f_46443_);
        }
        if (living instanceof Bat) {
            stack.m_41774_(1);
            living.f_19853_.m_7967_(guano);
            // Same result path as the livestock branch; only the spawned entity differs.
            return InteractionResult.m_19078_(living.f_19853_.f_46443_);
        }
        // Other targets consume nothing and get the superclass result.
        return super.m_6880_(stack, player, living, hand);
    }
}
