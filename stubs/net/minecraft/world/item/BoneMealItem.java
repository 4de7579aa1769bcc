// Stand-in for net.minecraft.world.item.BoneMealItem (Minecraft 1.19.2).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Unlike the game, there is no water-plant growth fallback and no particle event on
        // success.
        if (m_40627_(context.m_43722_(), level, context.m_8083_())) {
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /** Grows a bonemealable block on the server (when its success roll passes) and uses up one item. */
    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel server) {
                if (block.m_214167_(level, level.f_46441_, pos, state)) {
                    block.m_214148_(server, level.f_46441_, pos, state);
                }
                stack.m_41774_(1);
            }
            return true;
        }
        return false;
    }
}
