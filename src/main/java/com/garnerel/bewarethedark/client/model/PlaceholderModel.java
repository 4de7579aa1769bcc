package com.garnerel.bewarethedark.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Shared body of the mod's entity models while their art is missing: one cube, standing on the
 * ground, that does not move.
 */
public abstract class PlaceholderModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart body;

    protected PlaceholderModel(ModelPart root) {
        // The part is looked up by the name "body", which must match the name createCube gives it.
        this.body = root.m_171324_("body");
    }

    /**
     * One cube, width by height by width pixels (16 to a block), on a 64 by 64 texture.
     */
    protected static LayerDefinition createCube(float width, float height) {
        MeshDefinition mesh = new MeshDefinition();
        // The cube runs from -height to 0 on y and is posed at y 24, so its bottom sits on the
        // ground line. For example, width 6 spans x from -3 to 3.
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-width / 2, -height, -width / 2, width, height, width), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * This is left empty so the cube never moves.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
