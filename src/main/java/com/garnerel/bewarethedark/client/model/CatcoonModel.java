/*
 * Client model for CatcoonEntity on PlaceholderModel; its layer is registered under LAYER_LOCATION
 * from createBodyLayer.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.neutral.CatcoonEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class CatcoonModel extends PlaceholderModel<CatcoonEntity> {
    /**
     * Namespace bewarethedark, path catcoon, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "catcoon"), "main");

    public CatcoonModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Built by PlaceholderModel.createCube with 10 and 11.
        return createCube(10.0F, 11.0F);
    }
}
