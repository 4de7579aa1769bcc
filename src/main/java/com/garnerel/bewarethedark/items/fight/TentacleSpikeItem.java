/*
 * Sword-type weapon with a fixed tooltip line and a hit override that hands 1 to m_41622_ for the
 * attacker in place of the parent's hit handling.
 */
package com.garnerel.bewarethedark.items.fight;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TentacleSpikeItem extends SwordItem {
    public TentacleSpikeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Added before the parent's call, so it is listed first.
        tooltip.add(Component.m_237113_("It's pointy and slimy."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The lambda calls m_21166_ with MAINHAND on the entity passed to it. True is returned on
        // every hit.
        stack.m_41622_(1,attacker,(user) -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        // The parent's hit handling is not run, as it would charge a second point.
        return true;
    }
}
