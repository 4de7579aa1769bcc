/*
 * Draws the shadow watcher with alpha blending and no shadow. On each frame m_7392_ sets
 * source-alpha blend factors before handing the draw to MobRenderer. m_5478_ returns the crawling
 * horror texture for every instance, and no pose override is applied.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.ShadowWatcherModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.ShadowWatcherEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderShadowWatcher extends MobRenderer<ShadowWatcherEntity, ShadowWatcherModel> {

    /**
     * This path is the crawling horror texture, also used by both crawling horror renderers and
     * the terrorbeak renderer.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/crawling_horror.png");

    public RenderShadowWatcher(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F means MobRenderer draws no shadow for the watcher.
        super(context, new ShadowWatcherModel(context.m_174027_().m_171103_(ShadowWatcherModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(ShadowWatcherEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull ShadowWatcherEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // The blend factors are set ahead of super so the inherited draw sees them. A texel of
        // alpha 0.8 then covers 80% of the colour behind it.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }


}
