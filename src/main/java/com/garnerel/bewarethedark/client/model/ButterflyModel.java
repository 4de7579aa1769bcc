/*
 * Client model for ButterflyEntity on PlaceholderModel; its layer is registered under
 * LAYER_LOCATION from createBodyLayer.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.passive.ButterflyEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ButterflyModel extends PlaceholderModel<ButterflyEntity> {
    /**
     * Namespace bewarethedark, path butterfly, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "butterfly"), "main");

    public ButterflyModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Built by PlaceholderModel.createCube with 6 and 6.
        return createCube(6.0F, 6.0F);
    }
}
