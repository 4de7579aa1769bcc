/*
 * Draws the firefly mob on the client by pairing a FireflyModel baked from its registered layer
 * with one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.FireflyModel;
import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderFirefly extends MobRenderer<FireflyEntity, FireflyModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/firefly.png");

    public RenderFirefly(EntityRendererProvider.Context context) {
        // The model is baked from the part tree under FireflyModel.LAYER_LOCATION, and 0.25F is
        // the shadow radius given to MobRenderer.
        super(context, new FireflyModel(context.m_174027_().m_171103_(FireflyModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(FireflyEntity entity) {
        // The entity argument is ignored, so every firefly shares one texture.
        return TEXTURE;
    }

}
