/*
 * Using this item passes bewarethedark:tools/fishing_rod to m_7902_ on the player. The
 * CRAFT_UNLOCK sound is given to m_5496_ before that call, and m_41774_(1) is applied afterwards
 * to the stack in the hand that was used. Item's use supplies the return; the tooltip adds one
 * literal line first.
 */
package com.garnerel.bewarethedark.items.utility.blueprints;

import com.garnerel.bewarethedark.registries.SoundInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FishingRodBlueprintItem extends Item
{
    public FishingRodBlueprintItem(Properties properties)
    {
        super(properties.m_41487_(1));
        

    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {

        tooltip.add(Component.m_237113_("It's scientific!"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {

        //Fishing rod
        ResourceLocation[] fishingrodrecipe = {
                new ResourceLocation("bewarethedark", "tools/fishing_rod")};

        playerIn.m_5496_
                (SoundInit.CRAFT_UNLOCK.get(), 0.5F, 1.0F);
        // The id shares the tools group with the compass id.
        playerIn.m_7902_(fishingrodrecipe);
        // m_21120_ takes the same hand the use came from, so the change applies to that hand's
        // stack.
        playerIn.m_21120_(handIn).m_41774_(1);
        return super.m_7203_(worldIn, playerIn, handIn);
    }
}
