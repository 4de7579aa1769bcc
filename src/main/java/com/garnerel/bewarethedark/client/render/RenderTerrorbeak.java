/*
 * Draws the terrorbeak with alpha blending and no shadow. On each frame m_7392_ sets source-alpha
 * blend factors and then delegates to MobRenderer. m_5478_ returns the crawling horror texture for
 * every instance, and no pose override is applied.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.TerrorbeakModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.TerrorbeakEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderTerrorbeak extends MobRenderer<TerrorbeakEntity, TerrorbeakModel> {

    /**
     * The terrorbeak reuses the crawling horror texture, the same path as three other renderers,
     * so one image edit changes all of them.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/crawling_horror.png");
    public RenderTerrorbeak(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F means MobRenderer draws no shadow for this creature.
        super(context, new TerrorbeakModel(context.m_174027_().m_171103_(TerrorbeakModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(TerrorbeakEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull TerrorbeakEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // Blending is set before super so it is active for the inherited draw. With SRC_ALPHA and
        // ONE_MINUS_SRC_ALPHA, a fully opaque texel (alpha 1.0) replaces what is behind it, while
        // alpha 0 leaves it unchanged.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }


}
