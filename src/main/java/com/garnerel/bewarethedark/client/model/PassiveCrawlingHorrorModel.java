/*
 * Client model for the passive crawling horror: a still placeholder cube built and drawn by
 * PlaceholderModel, found under its own layer key.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.shadow.PassiveCrawlingHorrorEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class PassiveCrawlingHorrorModel extends PlaceholderModel<PassiveCrawlingHorrorEntity> {
    /**
     * Key that ties this model's layer definition to the root part handed to the constructor;
     * "main" names the body layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "passive_crawling_horror"), "main");

    public PassiveCrawlingHorrorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The same 6 by 4 by 6 pixel cube as the hostile horror, so both kinds look alike.
        return createCube(6.0F, 4.0F);
    }
}
