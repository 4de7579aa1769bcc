// Stand-in for net.minecraft.client.gui.screens.Screen (Minecraft 1.19.2).
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    /**
     * The title is dropped here; the real Screen keeps it.
     */
    protected Screen(Component title) {
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }

    public void m_7333_(PoseStack poseStack) {
    }
}
