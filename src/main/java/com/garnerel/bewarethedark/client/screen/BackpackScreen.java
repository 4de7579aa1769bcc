package com.garnerel.bewarethedark.client.screen;

import com.garnerel.bewarethedark.containers.BackpackContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The backpack's 24 slots (three rows of eight) over the game's chest texture, cut to three rows.
 */
public class BackpackScreen extends AbstractContainerScreen<BackpackContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");

    public BackpackScreen(BackpackContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97727_ = 168;
        // 168 - 94 gives 74, which is 11 pixels above the player inventory rows that the backpack
        // menu places at y 85.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // The top of the chest texture down to the third row, then its player inventory part.
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, 71);
        // The second cut is drawn on screen at y 71, where the first one ended, so the two parts
        // join without a gap.
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_ + 71, 0, 126, this.f_97726_, 96);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // Order matters: what is drawn before the menu stays under it, and what is drawn after it
        // stays on top.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
