/*
 * Client model for BatiliskEntity on PlaceholderModel; its layer is registered under
 * LAYER_LOCATION from createBodyLayer.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class BatiliskModel extends PlaceholderModel<BatiliskEntity> {
    /**
     * Namespace bewarethedark, path batilisk, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "batilisk"), "main");

    public BatiliskModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Built by PlaceholderModel.createCube with 10 and 10.
        return createCube(10.0F, 10.0F);
    }
}
