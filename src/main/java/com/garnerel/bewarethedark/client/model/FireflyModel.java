/*
 * Client model for FireflyEntity on PlaceholderModel; its layer is registered under LAYER_LOCATION
 * from createBodyLayer.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class FireflyModel extends PlaceholderModel<FireflyEntity> {
    /**
     * Namespace bewarethedark, path firefly, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "firefly"), "main");

    public FireflyModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Built by PlaceholderModel.createCube with 5 and 5.
        return createCube(5.0F, 5.0F);
    }
}
