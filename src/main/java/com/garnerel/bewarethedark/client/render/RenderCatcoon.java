/*
 * Draws the catcoon mob on the client by pairing a CatcoonModel baked from its registered layer
 * with one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.CatcoonModel;
import com.garnerel.bewarethedark.entities.mobs.neutral.CatcoonEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderCatcoon extends MobRenderer<CatcoonEntity, CatcoonModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/catcoon.png");

    public RenderCatcoon(EntityRendererProvider.Context context) {
        // A shadow radius of 0.5F is twice the 0.25F used by the butterfly, firefly and ghost
        // renderers.
        super(context, new CatcoonModel(context.m_174027_().m_171103_(CatcoonModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(CatcoonEntity entity) {
        // The entity argument is ignored, so every catcoon shares one texture.
        return TEXTURE;
    }

}
