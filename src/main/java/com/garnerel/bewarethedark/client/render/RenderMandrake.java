/*
 * Draws the mandrake mob on the client by pairing a MandrakeModel baked from its registered layer
 * with one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.MandrakeModel;
import com.garnerel.bewarethedark.entities.mobs.passive.MandrakeEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderMandrake extends MobRenderer<MandrakeEntity, MandrakeModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/mandrake.png");

    public RenderMandrake(EntityRendererProvider.Context context) {
        // The model is baked from the part tree under MandrakeModel.LAYER_LOCATION, and 0.25F is
        // the shadow radius given to MobRenderer.
        super(context, new MandrakeModel(context.m_174027_().m_171103_(MandrakeModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(MandrakeEntity entity) {
        // The entity argument is ignored, so every mandrake shares one texture.
        return TEXTURE;
    }


}
