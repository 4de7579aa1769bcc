// Stand-in for com.mojang.blaze3d.vertex.PoseStack (blaze3d).
package com.mojang.blaze3d.vertex;

/** Nothing is drawn: the transforms a renderer applies are not kept. */
public class PoseStack {
    public void m_85841_(float x, float y, float z) {
    }
}
