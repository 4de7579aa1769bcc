// Stand-in for net.minecraft.world.entity.player.Inventory (Minecraft 1.19.2).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.List;
import java.util.Objects;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    public void m_36068_() {
        List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
        for (NonNullList<ItemStack> compartment : compartments) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                // The selected flag is passed only in the main compartment; Minecraft's Inventory
                // passes selected == i in every compartment.
                if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_35978_.f_19853_, f_35978_, i, compartment == f_35974_ && i == f_35977_);
            }
        }
        for (ItemStack stack : f_35975_) {
            if (!stack.m_41619_()) stack.m_41720_().onArmorTick(stack, f_35978_.f_19853_, f_35978_);
        }
    }

    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
            for (ItemStack held : compartment) {
                if (!held.m_41619_() && held.m_41720_() == stack.m_41720_()) return true;
            }
        }
        return false;
    }

    /** Merges into matching main-inventory stacks, then fills empty slots; true when all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Merges only into the 36 main slots in index order; Minecraft's Inventory first tries the
        // selected slot, then the offhand.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack held = f_35974_.get(i);
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && Objects.equals(held.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                if (moved > 0) {
                    held.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
            }
        }
        return stack.m_41619_();
    }

    private NonNullList<ItemStack> compartmentOf(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    private int indexOf(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public int m_6643_() { return 41; }

    @Override
    public ItemStack m_8020_(int slot) { return compartmentOf(slot).get(indexOf(slot)); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { compartmentOf(slot).set(indexOf(slot), stack); }

    @Override
    public void m_6596_() { }

    @Override
    public void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_);
    }
}
