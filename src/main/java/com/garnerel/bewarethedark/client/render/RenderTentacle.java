/*
 * Draws the tentacle mob with a TentacleModel, one fixed texture and an enlarged pose. MobRenderer
 * drives each frame, and m_7546_ pushes 2.1F on every axis ahead of the inherited transform.
 * Unlike the shadow creatures, no blend state is set here.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.TentacleModel;
import com.garnerel.bewarethedark.entities.mobs.hostile.TentacleEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderTentacle extends MobRenderer<TentacleEntity, TentacleModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/tentacle.png");

    public RenderTentacle(EntityRendererProvider.Context context) {
        // A shadow radius of 0.25F is given to MobRenderer, and the factor in m_7546_ does not
        // change this value.
        super(context, new TentacleModel(context.m_174027_().m_171103_(TentacleModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(TentacleEntity entity) {
        // The entity argument is ignored, so every tentacle shares one texture.
        return TEXTURE;
    }

    @Override
    protected void m_7546_(TentacleEntity entity, PoseStack matrixStack, float partialTicks) {
        // Passes 2.1F on each axis to m_85841_ before super, so everything the inherited call adds
        // sits inside this transform.
        matrixStack.m_85841_(2.1F, 2.1F, 2.1F);
        super.m_7546_(entity, matrixStack, partialTicks);
    }


}
