// Stand-in for net.minecraft.client.model.geom.ModelPart (Minecraft 1.19.2).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A baked part: its boxes (x, y, z, width, height, depth each) and children. Rendering draws nothing. */
public final class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = Map.copyOf(children);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public List<float[]> cubes() {
        return cubes;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
