// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (blaze3d).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
