/*
 * An Item with EAT from m_6164_, 10 from m_8105_, properties passed through m_41487_(40) and a
 * fixed tooltip line, whose m_7203_ first rewrites the player's m_21223_ value as a whole number
 * no higher than 20 and then returns the superclass result.
 */
package com.garnerel.bewarethedark.items.food.vegetables;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CarrotItem extends Item {
    public CarrotItem(Item.Properties properties)
    {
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
        tooltip.add(Component.m_237113_("Yuck. I pulled pulled this vegetable out of the dirt."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        {
            // The health adjustment only runs on the server, where this level flag is false;
            // otherwise use falls straight through to the superclass.
            if (!player.f_19853_.f_46443_) {
                // The cast truncates toward zero, so 17.6 becomes 17 and goes back through
                // m_21153_ as 17.0.
                int health = (int) (player.m_21223_() + 0.0F);
                // Above 20 the value is replaced by exactly 20.0F, so 23.4 truncates to 23 and is
                // written as 20.
                if (health > 20) {
                    player.m_21153_(20.0F);
                } else {
                    player.m_21153_(health);
                }
            }
            // The superclass result is returned unchanged whichever branch ran, and whether or not
            // the flag test passed.
            return super.m_7203_(level, player, hand);
        }
    }
}
