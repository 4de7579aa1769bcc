/*
 * Client model for the terrorbeak, a placeholder cube that PlaceholderModel lays out and renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.shadow.TerrorbeakEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class TerrorbeakModel extends PlaceholderModel<TerrorbeakEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "terrorbeak"), "main");

    public TerrorbeakModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The largest of the placeholders: 14 pixels wide and deep by 35 high, 0.875 by about 2.19
        // blocks.
        return createCube(14.0F, 35.0F);
    }
}
