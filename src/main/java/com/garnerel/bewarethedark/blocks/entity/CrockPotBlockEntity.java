/*
 * Block entity of the crock pot. A five-slot item handler holds the ingredients and the dish, and
 * the server tick matches slots 0 to 3 against the crock pot recipe type, counts progress and
 * swaps the ingredients for the result. The same handler is handed to the menu and to the
 * item-handler capability. Progress is saved, so cooking resumes after a reload.
 */
package com.garnerel.bewarethedark.blocks.entity;

import com.garnerel.bewarethedark.containers.CrockPotContainer;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.RecipeInit;
import com.garnerel.bewarethedark.util.recipes.CrockPotRecipe;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Four ingredient slots (0 to 3) and one result slot (4). While the four ingredients match a crock
 * pot recipe and the result slot has room, it cooks; after the recipe's time it takes one of each
 * ingredient and puts out the dish.
 */
public class CrockPotBlockEntity extends BlockEntity implements MenuProvider {

    public static final int RESULT_SLOT = 4;

    public int progress = 0;

    /**
     * Any change to a slot marks the block entity changed, so the inventory is saved.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private final LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.of(() -> itemHandler);

    public CrockPotBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntityInit.CROCK_POT.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, CrockPotBlockEntity pBlockEntity) {
        ItemStackHandler handler = pBlockEntity.itemHandler;
        // Only slots 0 to 3 go into the lookup container, so whatever sits in the result slot
        // never affects which recipe matches.
        SimpleContainer ingredients = new SimpleContainer(4);
        for (int i = 0; i < 4; i++) {
            ingredients.m_6836_(i, handler.getStackInSlot(i));
        }
        Optional<CrockPotRecipe> recipe = pLevel.m_7465_().m_44015_(RecipeInit.CROCK_POT_TYPE.get(), ingredients, pLevel);
        // Cooking stops and starts over when the ingredients no longer match or the result slot is full.
        if (recipe.isEmpty() || !handler.insertItem(RESULT_SLOT, recipe.get().m_8043_(), true).m_41619_()) {
            pBlockEntity.progress = 0;
            return;
        }
        pBlockEntity.progress++;
        // With a recipe time of 200, progress reaches 200 on the 200th matching tick in a row and
        // the dish is made then. Any tick that fails the check above resets progress to 0.
        if (pBlockEntity.progress >= recipe.get().getTime()) {
            for (int i = 0; i < 4; i++) {
                handler.extractItem(i, 1, false);
            }
            // The simulated insert earlier in this same tick already confirmed there is room, so
            // the real insert puts the whole dish in.
            handler.insertItem(RESULT_SLOT, recipe.get().m_8043_(), false);
            pBlockEntity.progress = 0;
        }
        m_155232_(pLevel, pPos, pState);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Crock Pot");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu receives the block's own handler, so moves in the screen change this inventory
        // directly.
        return new CrockPotContainer(pContainerId, pInventory, itemHandler);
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
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("progress");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("progress", progress);
    }
}
