/*
 * Using this item passes two bewarethedark resource ids to the player through m_7902_, hands the
 * CRAFT_UNLOCK sound to m_5496_ first, and applies m_41774_(1) to the held stack before deferring
 * to Item. The tooltip gets one fixed literal line, added before Item's own tooltip method runs.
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

public class AntiVenomBlueprintItem extends Item
{
    public AntiVenomBlueprintItem(Properties properties)
    {
        // Properties go through m_41487_ with 1 before Item receives them.
        super(properties.m_41487_(1));
        

    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {

        tooltip.add(Component.m_237113_("It's scientific!"));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {

        //Anti-venom
        ResourceLocation[] antivenomrecipe = {
                new ResourceLocation("bewarethedark", "survival/vanilla_anti_venom"),     //Vanilla variant
                new ResourceLocation("bewarethedark", "survival/anti_venom")};

        playerIn.m_5496_
                (SoundInit.CRAFT_UNLOCK.get(), 0.5F, 1.0F);
        // The array holds both the vanilla variant id and the plain anti_venom id, so one call
        // passes the two together.
        playerIn.m_7902_(antivenomrecipe);
        // m_21120_ is given the same hand argument, so the change lands on whichever hand
        // triggered the use.
        playerIn.m_21120_(handIn).m_41774_(1);
        return super.m_7203_(worldIn, playerIn, handIn);
    }
}
