// Stand-in for com.mojang.blaze3d.systems.RenderSystem (blaze3d).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.resources.ResourceLocation;

/** No GL: the calls change nothing. */
public class RenderSystem {
    public static void m_69478_() {
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
    }

    public static void m_69408_(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
    }
}
