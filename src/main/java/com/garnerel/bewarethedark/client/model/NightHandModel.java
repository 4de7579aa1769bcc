/*
 * Client model for the night hand, a placeholder cube that PlaceholderModel lays out and renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.shadow.NightHandEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class NightHandModel extends PlaceholderModel<NightHandEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "night_hand"), "main");

    public NightHandModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // 10 pixels wide and deep but only 6 high, so 0.625 by 0.375 blocks, a flat slab.
        return createCube(10.0F, 6.0F);
    }
}
