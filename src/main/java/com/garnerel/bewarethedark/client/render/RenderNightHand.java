/*
 * Draws the night hand with alpha blending and one fixed texture. Before MobRenderer's draw,
 * m_7392_ sets source-alpha blend factors. m_5478_ returns the shadow_creature texture regardless
 * of the entity.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.NightHandModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.NightHandEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderNightHand extends MobRenderer<NightHandEntity, NightHandModel> {

    /**
     * RenderMrSkitts uses this same path, so both creatures change together if the image is
     * edited.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/shadow_creature.png");

    public RenderNightHand(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F gives MobRenderer no shadow to draw.
        super(context, new NightHandModel(context.m_174027_().m_171103_(NightHandModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(NightHandEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull NightHandEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // The blend factors are set before super so they are active during the inherited draw. A
        // texel of alpha 0.25 then shows 25% of its colour over 75% of the scene behind it.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }


}
