/*
 * Draws the butterfly mob on the client by pairing a ButterflyModel baked from its registered
 * layer with one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.ButterflyModel;
import com.garnerel.bewarethedark.entities.mobs.passive.ButterflyEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderButterfly extends MobRenderer<ButterflyEntity, ButterflyModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/butterfly.png");

    public RenderButterfly(EntityRendererProvider.Context context) {
        // The model is baked from the part tree under ButterflyModel.LAYER_LOCATION, and 0.25F is
        // the shadow radius given to MobRenderer.
        super(context, new ButterflyModel(context.m_174027_().m_171103_(ButterflyModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(ButterflyEntity entity) {
        // The entity argument is ignored, so every butterfly shares one texture.
        return TEXTURE;
    }

}
