/*
 * Draws the jungle butterfly on the client with a JungleButterflyModel and its own fixed texture.
 * MobRenderer drives each frame, and m_5478_ supplies the skin for every instance.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.ButterflyModel;
import com.garnerel.bewarethedark.client.model.JungleButterflyModel;
import com.garnerel.bewarethedark.entities.mobs.passive.JungleButterflyEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderJungleButterfly extends MobRenderer<JungleButterflyEntity, JungleButterflyModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/jungle_butterfly.png");

    public RenderJungleButterfly(EntityRendererProvider.Context context) {
        // The model is baked from the layer registered under ButterflyModel.LAYER_LOCATION, not
        // from a layer of its own. Any change to that layer therefore reshapes both this renderer
        // and RenderButterfly, while the texture stays separate.
        super(context, new JungleButterflyModel(context.m_174027_().m_171103_(ButterflyModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(JungleButterflyEntity entity) {
        // The entity argument is ignored, so every jungle butterfly shares one texture.
        return TEXTURE;
    }

}
