/*
 * Draws MrSkitts with alpha blending and a reduced pose. On each frame m_7392_ sets the blend
 * factors before handing the draw to MobRenderer. m_7546_ pushes 0.7F on every axis ahead of the
 * inherited transform, and m_5478_ returns one texture shared with the night hand.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.MrSkittsModel;
import com.garnerel.bewarethedark.entities.mobs.shadow.MrSkittsEntity;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderMrSkitts extends MobRenderer<MrSkittsEntity, MrSkittsModel> {

    /**
     * RenderNightHand points at this same shadow_creature texture, so editing the image affects
     * both creatures.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/shadow_creature.png");

    public RenderMrSkitts(EntityRendererProvider.Context context) {
        // A shadow radius of 0.F leaves this shadow creature without a drawn shadow.
        super(context, new MrSkittsModel(context.m_174027_().m_171103_(MrSkittsModel.LAYER_LOCATION)), 0.F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(MrSkittsEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@Nonnull MrSkittsEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack matrixStack, @Nonnull MultiBufferSource bufferIn, int packedLightIn) {
        // Blending is configured before super runs the inherited draw. With SRC_ALPHA and
        // ONE_MINUS_SRC_ALPHA, a texel of alpha 0.5 mixes half its colour with half of the
        // background.
        RenderSystem.m_69478_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        super.m_7392_(entity,entityYaw,partialTicks,matrixStack,bufferIn,packedLightIn);
    }


    @Override
    protected void m_7546_(MrSkittsEntity entity, PoseStack matrixStack, float partialTicks) {
        // Passes 0.7F on each axis to m_85841_ ahead of super, so the inherited transform is
        // applied inside it; this is the only factor below 1 among these renderers.
        matrixStack.m_85841_(0.7F, 0.7F, 0.7F);
        super.m_7546_(entity, matrixStack, partialTicks);
    }

}
