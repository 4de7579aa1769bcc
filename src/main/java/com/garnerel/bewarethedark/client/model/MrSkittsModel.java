/*
 * Client model for Mr Skitts, a placeholder cube that PlaceholderModel lays out and renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.shadow.MrSkittsEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class MrSkittsModel extends PlaceholderModel<MrSkittsEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "mr_skitts"), "main");

    public MrSkittsModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // An even 11 pixel cube, 0.6875 of a block on each side.
        return createCube(11.0F, 11.0F);
    }
}
