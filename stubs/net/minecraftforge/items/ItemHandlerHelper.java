// Stand-in for net.minecraftforge.items.ItemHandlerHelper (Forge 43).
package net.minecraftforge.items;

import java.util.Objects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || a.m_41720_() != b.m_41720_() || a.m_41782_() != b.m_41782_()) {
            return false;
        }
        // Unlike Forge, capability compatibility is not compared.
        return !a.m_41782_() || Objects.equals(a.m_41783_(), b.m_41783_());
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) {
            return ItemStack.f_41583_;
        }
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(size);
        return copy;
    }

    /** Puts the stack into the player's inventory; what does not fit is dropped at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }
        player.m_150109_().m_36054_(stack);
        if (!stack.m_41619_()) {
            player.m_36176_(stack, false);
        }
    }
}
