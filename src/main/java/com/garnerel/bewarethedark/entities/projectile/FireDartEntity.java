/*
 * Defines a fire dart projectile that deals a small 0.5 hit and calls m_20254_(7) on any entity it
 * strikes. Striders, frogs, tadpoles, blazes and magma cubes are excluded and get neither. As with
 * the other darts, only the EntityType constructor calls m_20242_(true), and the thrower and
 * position constructors take their type from EntityInit.FIRE_DART. m_146870_ is called after both
 * entity and block hits.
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

public class FireDartEntity extends net.minecraft.world.entity.projectile.ThrowableItemProjectile {
    public FireDartEntity(EntityType<FireDartEntity> entityType, Level world) {
        super(entityType, world);
        this.m_20242_(true);
    }

    public FireDartEntity(LivingEntity livingEntity, Level world) {
        super(EntityInit.FIRE_DART.get(), livingEntity, world);
    }

    public FireDartEntity(double x, double y, double z, Level world) {
        super(EntityInit.FIRE_DART.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.FIRE_DART.get();
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            Entity entity = ((EntityHitResult)result).m_82443_();
            float damage = 0.5f;
            // An entity matching any of the five listed types is skipped entirely, with no damage
            // and no m_20254_ call. The dart still reaches the m_146870_ call below.
            if (!(entity instanceof net.minecraft.world.entity.monster.Strider)
                && !(entity instanceof net.minecraft.world.entity.animal.frog.Frog)
                && !(entity instanceof net.minecraft.world.entity.animal.frog.Tadpole)
                    //Fire monsters
                && !(entity instanceof net.minecraft.world.entity.monster.Blaze)
                && !(entity instanceof net.minecraft.world.entity.monster.MagmaCube)
            ) {
                entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
                // Runs after the damage call, and only for entities that passed the exclusion
                // list.
                entity.m_20254_(7);
            }
                if (!this.f_19853_.f_46443_) {
                    this.m_146870_();
                }
            }
            // A block hit applies neither damage nor the m_20254_ call.
            if (result.m_6662_() == HitResult.Type.BLOCK) {
                this.m_146870_();
                if (!this.f_19853_.f_46443_) {
                    this.m_146870_();
                }
        }
    }
}
