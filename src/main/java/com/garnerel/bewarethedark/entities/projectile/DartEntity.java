/*
 * Defines a thrown dart projectile that deals a fixed 13 points through m_6469_ when it strikes an
 * entity, and deals nothing when it strikes a block. All three constructors feed the same
 * superclass. One takes an EntityType, and the other two take a throwing LivingEntity or a spawn
 * position and get their type from EntityInit.DART. After either kind of hit, m_146870_ is called
 * on the dart.
 */
package com.garnerel.bewarethedark.entities.projectile;

import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class DartEntity extends net.minecraft.world.entity.projectile.ThrowableItemProjectile  {
    public DartEntity(EntityType<DartEntity> entityType, Level world) {
        super(entityType, world);
        // Only this constructor calls m_20242_(true); darts built from a thrower or from
        // coordinates skip it.
        this.m_20242_(true);
    }

    public DartEntity(LivingEntity livingEntity, Level world) {
        super(EntityInit.DART.get(), livingEntity, world);
    }

    public DartEntity(double x, double y, double z, Level world) {
        super(EntityInit.DART.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.DART.get();
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawning packet is used so the client side can create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            Entity entity = ((EntityHitResult)result).m_82443_();
            float damage = 13.0F;
            // The damage source is built from the dart itself together with m_37282_(), and both
            // go with the hit.
            entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
            if (!this.f_19853_.f_46443_) { 
                this.m_146870_();
            }
        }
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            this.m_146870_();
            if (!this.f_19853_.f_46443_) { 
                this.m_146870_();
            }
        }
    }
}
