/*
 * Draws the crock pot menu in three passes: the dimmed world backdrop, then the furnace background
 * with the slots and items drawn by the parent, then the tooltip for the hovered stack.
 */
package com.garnerel.bewarethedark.client.screen;

import com.garnerel.bewarethedark.containers.CrockPotContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The crock pot's ingredients and dish over the game's furnace texture, whose result slot the dish uses.
 */
public class CrockPotScreen extends AbstractContainerScreen<CrockPotContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/furnace.png");

    public CrockPotScreen(CrockPotContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white, so the texture is not tinted by a colour left
        // over from earlier drawing.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // Copies the texture from its top-left corner at the menu's screen position, using the
        // parent's default image width and height, which is the size the furnace texture is drawn
        // at.
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // The backdrop must come first and the tooltip last; any other order lets the menu cover
        // the tooltip or the backdrop cover the menu.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
