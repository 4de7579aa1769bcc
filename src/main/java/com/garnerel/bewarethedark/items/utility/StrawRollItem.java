package com.garnerel.bewarethedark.items.utility;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class StrawRollItem extends Item {
    public StrawRollItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237113_("Sleep through the night."));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // All effects run only when f_46443_ is false.
        if (!level.f_46443_) {
            //Do nothing if it's daylight
            if (!level.m_46461_()) {
                player.m_5802_(player.m_20183_().m_7494_());
                if(level instanceof ServerLevel){
                    // The last tick of the current day, so the day count and moon phase go on.
                    ((ServerLevel) level).m_8615_(level.m_46468_() - level.m_46468_() % 24000L + 23999);
                }
                // 10 is subtracted from the value read by m_38702_, floored at 0, so a value of 4
                // is set to 0.
                player.m_36324_().m_38705_(Math.max(0, player.m_36324_().m_38702_() - 10));
                // The roll is used up only in this night branch.
                player.m_21120_(hand).m_41774_(1);
                // Sanity rises by 4 only if the player has the capability. Otherwise this step is
                // skipped silently.
                player.getCapability(PlayerSanityProvider.PLAYER_SANITY)
                        .ifPresent(sanity -> sanity.addSanity(4));
            }

        }
        // super runs in every case, including daytime and the f_46443_ side.
        return super.m_7203_(level, player, hand);
    }
}
