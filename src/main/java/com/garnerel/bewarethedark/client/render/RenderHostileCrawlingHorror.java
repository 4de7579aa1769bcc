/*
 * Draws the hostile crawling horror with alpha blending and an enlarged pose. On each frame
 * m_7392_ sets the blend factors and then hands the draw to MobRenderer. m_7546_ pushes a factor
 * of 3 on every axis onto the pose stack ahead of the inherited transform, and m_5478_ returns one
 * texture for all instances.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.HostileCrawlingHorrorModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.HostileCrawlingHorrorEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderHostileCrawlingHorror extends MobRenderer<HostileCrawlingHorrorEntity, HostileCrawlingHorrorModel> {

    /**
     * The same texture path is used by the passive crawling horror, shadow watcher and terrorbeak
     * renderers, so editing that image changes all four.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/crawling_horror.png");
    public RenderHostileCrawlingHorror(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F gives MobRenderer no shadow to draw for this creature.
        super(context, new HostileCrawlingHorrorModel(context.m_174027_().m_171103_(HostileCrawlingHorrorModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(HostileCrawlingHorrorEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull HostileCrawlingHorrorEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // The blend state is set here, before super, so it is already in place when the inherited
        // draw runs. With SRC_ALPHA and ONE_MINUS_SRC_ALPHA, a texel of alpha 0.4 contributes 40%
        // of its colour over 60% of what lies behind it.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }

    @Override
    protected void m_7546_(HostileCrawlingHorrorEntity entity, PoseStack matrixStack, float partialTicks) {
        // Passes 3.0F for all three axes to m_85841_ before calling super, so whatever the
        // inherited call adds to the stack applies inside this transform.
        matrixStack.m_85841_(3.0F, 3.0F, 3.0F);
        super.m_7546_(entity, matrixStack, partialTicks);
    }

}
