/*
 * Draws the batilisk mob on the client by pairing a BatiliskModel baked from its registered layer
 * with one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.BatiliskModel;
import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderBatilisk extends MobRenderer<BatiliskEntity, BatiliskModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/batilisk.png");

    public RenderBatilisk(EntityRendererProvider.Context context) {
        // The model is baked from the part tree registered under BatiliskModel.LAYER_LOCATION, and
        // 0.25F is the shadow radius handed to MobRenderer.
        super(context, new BatiliskModel(context.m_174027_().m_171103_(BatiliskModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(BatiliskEntity entity) {
        // The entity argument is ignored, so every batilisk shares this one texture.
        return TEXTURE;
    }


}
