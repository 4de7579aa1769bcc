/*
 * Thrown item: each m_7203_ use may spawn one DartEntity, takes one item from the hand used and
 * returns the parent's result. m_7373_ adds a fixed tooltip line.
 */
package com.garnerel.bewarethedark.items.fight;

import com.garnerel.bewarethedark.entities.projectile.DartEntity;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DartItem extends Item {
    public DartItem(Properties properties) {
        super(properties.m_41487_(20));
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        player.m_36335_().m_41524_(this, 10);
        // Only when the level's f_46443_ is false is the dart built, given a new PROJ_DART stack,
        // aimed from the player's m_146909_ and m_146908_ with 0.0, 1.5 and 1.0, and added to the
        // level.
        if (!player.f_19853_.f_46443_) {
            DartEntity dart = new DartEntity(player, player.f_19853_);
            dart.m_37446_(new ItemStack(ItemInit.PROJ_DART.get()));
            dart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.5f, 1.0f);
            player.f_19853_.m_7967_(dart);
        }
        // This sits outside the level check, so it runs whatever f_46443_ holds. Unless m_7500_ is
        // true, a stack of 3 drops to 2.
        if (!player.m_7500_()) {
            player.m_21120_(hand).m_41774_(1);
        }
        return super.m_7203_(level, player, hand);
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Spit flint at your enemies."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
