/*
 * An Item that routes its properties through m_41487_(40) before Item sees them, reports the EAT
 * animation from m_6164_, returns 10 from m_8105_ and adds one fixed tooltip line.
 */
package com.garnerel.bewarethedark.items.food.mobdrops;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CookedBatiliskWingItem extends Item {
    public CookedBatiliskWingItem(Item.Properties properties){
        super(properties.m_41487_(40));
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    public int m_8105_(ItemStack stack)
    {
        // The stack argument is ignored, so every stack of this item gets the same 10.
        return 10;
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("At least it's not coming back."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
