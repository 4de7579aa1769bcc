/*
 * Sword-type weapon whose hit override hands 1 to m_41622_ for the attacker and applies timed
 * effects to the target. Two extra effects are applied only while the config flag
 * dont_starve_style_poison is set. The tooltip override adds one fixed line before the parent's
 * lines.
 */
package com.garnerel.bewarethedark.items.fight;

import com.garnerel.bewarethedark.util.config.BTDConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PoisonSpearItem extends SwordItem {
    public PoisonSpearItem(Tier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Jab'em with a sick stick."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The lambda calls m_21166_ with the MAINHAND slot on the attacker it receives.
        stack.m_41622_(1, attacker, (user) -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        // Every hit applies this effect for 40 ticks at amplifier 2. The config is read through
        // BTDConfig.getInstance() on each hit, so a change takes effect on the next one.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 2));
        if (BTDConfig.getInstance().dont_starve_style_poison()) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0));
        }
        // The parent's hit handling is not run, as it would charge a second point.
        return true;
    }
}
