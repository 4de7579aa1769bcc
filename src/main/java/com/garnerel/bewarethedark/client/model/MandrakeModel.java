/*
 * Client model for the mandrake: a placeholder cube that PlaceholderModel lays out and renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.passive.MandrakeEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class MandrakeModel extends PlaceholderModel<MandrakeEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "mandrake"), "main");

    public MandrakeModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // 8 pixels wide and deep by 11 high, so 0.5 by 0.6875 blocks, taller than it is wide.
        return createCube(8.0F, 11.0F);
    }
}
