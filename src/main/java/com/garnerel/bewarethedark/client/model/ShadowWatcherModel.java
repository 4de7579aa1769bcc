/*
 * Client model for the shadow watcher, a placeholder cube that PlaceholderModel lays out and
 * renders.
 */
package com.garnerel.bewarethedark.client.model;

import com.garnerel.bewarethedark.entities.mobs.shadow.ShadowWatcherEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ShadowWatcherModel extends PlaceholderModel<ShadowWatcherEntity> {
    /**
     * Layer key pairing createBodyLayer's definition with the root part this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bewarethedark", "shadow_watcher"), "main");

    public ShadowWatcherModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // 10 pixels wide and deep by 29 high, about 1.81 blocks tall, a standing column.
        return createCube(10.0F, 29.0F);
    }
}
