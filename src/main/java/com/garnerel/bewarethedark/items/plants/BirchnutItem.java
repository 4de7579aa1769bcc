/*
 * Turns using the held stack on a living entity into a drop: the listed farm animals yield a
 * manure item, bats yield guano, and each drop takes one item from the stack. Both candidate drops
 * are built first at the target's position, then the type checks pick at most one to add to the
 * target's level f_19853_. Any other entity falls through to the superclass.
 */
package com.garnerel.bewarethedark.items.plants;

import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.Level;

public class BirchnutItem extends Item
{
    public BirchnutItem(Properties properties)
    {
         super(properties.m_41487_(40));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("There's definitely something inside there."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity living, InteractionHand hand)
    {
        // The coordinates come from three reads of m_20182_, fields f_82479_, f_82480_ and
        // f_82481_, so the drop appears where the target stands.
        ItemEntity manure = new ItemEntity(living.f_19853_, living.m_20182_().f_82479_,living.m_20182_().f_82480_, living.m_20182_().f_82481_,new ItemStack(ItemInit.MANURE.get()));
        ItemEntity guano = new ItemEntity(living.f_19853_, living.m_20182_().f_82479_,living.m_20182_().f_82480_, living.m_20182_().f_82481_,new ItemStack(ItemInit.GUANO.get()));
        // instanceof also matches subclasses of the nine listed types, and this branch returns, so
        // a match here never reaches the Bat check.
        if (living instanceof Cow || living instanceof Sheep || living instanceof Pig || living instanceof Horse || living instanceof Donkey || living instanceof Mule || living instanceof MushroomCow || living instanceof Panda || living instanceof Llama)
        {
            // The stack loses one item only when a drop is added; unmatched entities leave it
            // untouched.
            stack.m_41774_(1);
            living.f_19853_.m_7967_(manure);
            return InteractionResult.m_19078_(living.f_19853_.f_46443_);
        }
        if (living instanceof Bat)
        {
            stack.m_41774_(1);
            living.f_19853_.m_7967_(guano);
            return InteractionResult.m_19078_(living.f_19853_.f_46443_);
        }
        // The superclass result is returned only when no drop happened.
        return super.m_6880_(stack, player, living, hand);
    }
}
