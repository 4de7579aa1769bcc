/*
 * Makes a ShovelItem variant that keeps the tier, damage and speed handling of its parent and adds
 * two things: a fixed tooltip line and a heavy extra cost on each hit it lands on a target.
 */
package com.garnerel.bewarethedark.items.tools;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PitchforkItem extends ShovelItem {
    public PitchforkItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Move the ground around."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // m_41622_ is called with 16 on every hit, before the superclass's handling; its callback
        // passes EquipmentSlot.MAINHAND to m_21166_ on the attacker. The superclass's return value
        // is passed back unchanged.
        stack.m_41622_(16, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));

        return super.m_7579_(stack, target, attacker);
    }
}
