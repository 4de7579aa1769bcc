/*
 * Draws the ghost mob on the client by pairing a GhostModel baked from its registered layer with
 * one fixed texture. MobRenderer drives each frame, and m_5478_ supplies the skin.
 */
package com.garnerel.bewarethedark.client.render;

import com.garnerel.bewarethedark.client.model.GhostModel;
import com.garnerel.bewarethedark.entities.mobs.hostile.GhostEntity;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderGhost extends MobRenderer<GhostEntity, GhostModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bewarethedark","textures/entity/ghost.png");

    public RenderGhost(EntityRendererProvider.Context context) {
        // The model is baked from the part tree under GhostModel.LAYER_LOCATION, and 0.25F is the
        // shadow radius given to MobRenderer.
        super(context, new GhostModel(context.m_174027_().m_171103_(GhostModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    @Nullable
    public ResourceLocation m_5478_(GhostEntity entity) {
        // The entity argument is ignored, so every ghost shares one texture.
        return TEXTURE;
    }

}
