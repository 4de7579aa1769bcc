/*
 * Client model for the tentacle, a placeholder cube that PlaceholderModel lays out and renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.hostile.TentacleEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class TentacleModel extends PlaceholderModel<TentacleEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "tentacle"), "main");

    public TentacleModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // A narrow post, 6 pixels wide and deep by 19 high, or 0.375 by about 1.19 blocks.
        return createCube(6.0F, 19.0F);
    }
}
