// Stand-in for net.minecraft.client.gui.GuiComponent (Minecraft 1.19.2).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/** Drawing is not rebuilt: blit draws nothing. */
public abstract class GuiComponent {
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }
}
