// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer (Minecraft 1.19.2).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

/** Rendering draws nothing; render only runs the scale hook on the pose stack. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    /**
     * Model and shadow radius are ignored here; Minecraft keeps both.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        m_7546_(entity, poseStack, partialTicks);
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }
}
