/*
 * Head armor item: each call of its m_6883_ override hands 1 to m_41622_ for the holding entity,
 * and its tooltip override adds one fixed line. Both overrides do their own step first and then
 * call the parent.
 */
package com.garnerel.bewarethedark.items.dress;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GarlandItem extends ArmorItem {
    public GarlandItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // The entity is passed on as a LivingEntity. The lambda given to m_41622_ calls m_21166_
        // with EquipmentSlot.HEAD on the entity it receives, and 1 is passed on every call.
        stack.m_41622_(1, (LivingEntity) entity, (wearer) -> {
            wearer.m_21166_(EquipmentSlot.HEAD);
        });
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Added before the parent's call, so this line sits above any lines the parent adds.
        tooltip.add(Component.m_237113_("Something to soothe the nerves."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
