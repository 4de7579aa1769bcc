/*
 * Draws the passive crawling horror exactly as the hostile variant is drawn: same texture, zero
 * shadow radius, source-alpha blending set in m_7392_ before MobRenderer draws, and a factor of 3
 * per axis pushed in m_7546_. Only the entity and model types differ, so a visual change to one
 * variant usually needs the same change in the other.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.PassiveCrawlingHorrorModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.PassiveCrawlingHorrorEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderPassiveCrawlingHorror extends MobRenderer<PassiveCrawlingHorrorEntity, PassiveCrawlingHorrorModel> {

    /**
     * Shared with the hostile crawling horror, shadow watcher and terrorbeak renderers, so one
     * image edit changes all four.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/crawling_horror.png");
    public RenderPassiveCrawlingHorror(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F means no shadow is drawn under this creature.
        super(context, new PassiveCrawlingHorrorModel(context.m_174027_().m_171103_(PassiveCrawlingHorrorModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(PassiveCrawlingHorrorEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull PassiveCrawlingHorrorEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // Blend state must be set before super, because the inherited call performs the draw. With
        // SRC_ALPHA and ONE_MINUS_SRC_ALPHA, alpha 0.4 yields 40% model colour over 60%
        // background.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }

    @Override
    protected void m_7546_(PassiveCrawlingHorrorEntity entity, PoseStack matrixStack, float partialTicks) {
        // Passes 3F for all three axes to m_85841_ before super, matching the hostile variant's
        // 3.0F.
        matrixStack.m_85841_(3F, 3F, 3F);
        super.m_7546_(entity, matrixStack, partialTicks);
    }

}
