package com.garnerel.bewarethedark.items.fight;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;

/**
 * Weapon that adds 2 blocks of reach in the main hand and calms certain neutral mobs near whatever
 * it hits.
 */
public class TailOThreeCatsItem extends SwordItem {
    /**
     * Fixed UUID so the modifier keeps the same identity each time it is applied or removed.
     */
    private static final UUID ATTACK_REACH = UUID.fromString("a4c45206-3f2f-4588-910e-af679c3312f6");
    private Multimap<Attribute, AttributeModifier> defaultModifiers;
    public TailOThreeCatsItem(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Built when first asked for, since the items register before the reach attribute does.
        if (slot == EquipmentSlot.MAINHAND && this.defaultModifiers == null) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> extra = ImmutableMultimap.builder();
            // Additive modifier: a reach of 4.5 becomes 6.5.
            extra.put(ForgeMod.REACH_DISTANCE.get(), new AttributeModifier(ATTACK_REACH, "Attack reach", 2.0D, AttributeModifier.Operation.ADDITION));
            // The parent's attack damage and speed modifiers stay in the main-hand set beside the reach.
            extra.putAll(super.m_7167_(slot));
            this.defaultModifiers = extra.build();
        }
        // Other slots fall back to the parent's modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Dish out some constructive feedback."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // One durability point per hit; the main-hand break event fires when it breaks.
        stack.m_41622_(1,attacker,(user) -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });

        // Horizontal half-width of the search box around the target's block position.
        double radius = 3.0D;

        // Calm neutral mobs around the target, up to the build height
        AABB area = (new AABB(target.m_20183_())).m_82400_(radius).m_82363_(0.0D, target.f_19853_.m_151558_(), 0.0D);
        // The target itself is inside the box, so it is calmed too if it is one of the listed
        // kinds.
        // Each listed neutral mob has its anger cleared; any other entity in range is left alone.
        for (LivingEntity nearby : target.f_19853_.m_45976_(LivingEntity.class, area)) {
            if(nearby instanceof Bee)
            {
              ((Bee)nearby).m_21662_();
            }
            if(nearby instanceof Wolf)
            {
                ((Wolf)nearby).m_21662_();
            }
            if(nearby instanceof IronGolem)
            {
                ((IronGolem)nearby).m_21662_();
            }
            if(nearby instanceof PolarBear)
            {
                ((PolarBear)nearby).m_21662_();
            }
            if(nearby instanceof EnderMan)
            {
                ((EnderMan)nearby).m_21662_();
            }
            if(nearby instanceof ZombifiedPiglin)
            {
                ((ZombifiedPiglin)nearby).m_21662_();
            }
        }

        // The parent's hit handling is not run, as it would charge a second point.
        return true;
    }
}
