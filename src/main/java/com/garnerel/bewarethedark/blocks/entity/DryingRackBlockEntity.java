/*
 * Block entity of the drying rack. On each server tick it looks at every slot, advances that
 * slot's counter while the item has a dried form, and swaps the stack once the counter reaches
 * DRYING_TIME. The counters live beside the item handler, which clears a slot's counter on every
 * change, and both are saved with the block.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.containers.DryingRackContainer;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.FoodInit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Three hanging slots. Raw meat, morsels and monster meat hung in a slot dry in place into jerky,
 * small jerky and monster jerky after DRYING_TIME ticks (the whole stack at once).
 */
public class DryingRackBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Slot count for both the handler and the progress array, which must stay the same size.
     */
    public static final int SLOTS = 3;
    /**
     * 6000 ticks is five minutes at the normal 20 ticks per second.
     */
    public static final int DRYING_TIME = 6000;

    /**
     * Ticks each slot's contents have been drying; a slot whose contents change starts over.
     */
    private final int[] progress = new int[SLOTS];

    private final ItemStackHandler itemHandler = new ItemStackHandler(SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            progress[slot] = 0;
            m_6596_();
        }
    };

    private final LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.of(() -> itemHandler);

    public DryingRackBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntityInit.DRYING_RACK.get(), pPos, pBlockState);
    }

    /**
     * What the item dries into, or null if it does not dry.
     */
    @Nullable
    private static Item driedForm(Item item) {
        // Items are compared by identity, so only these three items dry; every other item yields
        // null.
        if (item == FoodInit.MEAT.get()) return FoodInit.JERKY.get();
        if (item == FoodInit.MORSEL.get()) return FoodInit.SMALL_JERKY.get();
        if (item == FoodInit.MONSTER_MEAT.get()) return FoodInit.MONSTER_JERKY.get();
        return null;
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, DryingRackBlockEntity pBlockEntity) {
        if (pLevel.f_46443_) {
            return;
        }
        for (int i = 0; i < SLOTS; i++) {
            ItemStack stack = pBlockEntity.itemHandler.getStackInSlot(i);
            // Empty slots skip the lookup and count as not drying.
            Item dried = stack.m_41619_() ? null : driedForm(stack.m_41720_());
            if (dried == null) {
                pBlockEntity.progress[i] = 0;
            } else if (++pBlockEntity.progress[i] >= DRYING_TIME) {
                pBlockEntity.progress[i] = 0;
                // The new stack keeps only the item and the count. Replacing the slot fires
                // onContentsChanged, which also zeroes that slot's counter.
                pBlockEntity.itemHandler.setStackInSlot(i, new ItemStack(dried, stack.m_41613_()));
            }
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Drying Rack");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu shares the rack's own handler, so moving items in the screen restarts that
        // slot's drying.
        return new DryingRackContainer(pContainerId, pInventory, itemHandler);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Counters are read after the inventory, so their loaded values stand even if filling the
        // handler cleared them. The keys run from progress0 to progress2, and an absent key reads
        // as 0.
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        for (int i = 0; i < SLOTS; i++) {
            progress[i] = pTag.m_128451_("progress" + i);
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        for (int i = 0; i < SLOTS; i++) {
            pTag.m_128405_("progress" + i, progress[i]);
        }
    }
}
