/*
 * Defines an electric dart projectile that damages any entity it hits except iron golems, with
 * extra damage when the target meets m_20070_() or m_5842_(). Construction, the item lookup and
 * the spawn packet follow the same pattern as the plain dart but use the ELECTRIC_DART registry
 * entries. Block hits deal no damage, and m_146870_ is called after both entity and block hits.
 */
package com.garnerel.bewarethedark.entities.projectile;

import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ElectricDartEntity extends net.minecraft.world.entity.projectile.ThrowableItemProjectile {
    public ElectricDartEntity(EntityType<ElectricDartEntity> entityType, Level world) {
        super(entityType, world);
        this.m_20242_(true);
    }

    public ElectricDartEntity(LivingEntity livingEntity, Level world) {
        super(EntityInit.ELECTRIC_DART.get(), livingEntity, world);
    }

    public ElectricDartEntity(double x, double y, double z, Level world) {
        super(EntityInit.ELECTRIC_DART.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.ELECTRIC_DART.get();
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            Entity entity = ((EntityHitResult)result).m_82443_();
            float damage = 12.0F;
            // The golem check comes before the bonus test, so a golem takes no damage even when
            // the bonus condition holds; the dart still reaches m_146870_ below.
            if (entity instanceof IronGolem) {
                // Iron golems take no damage from electric darts
            } else {
                if (entity.m_20070_() || entity.m_5842_()) {
                    // The bonus is 1.5 times the base, rounded: 12.0 * 1.5 = 18.0, and Math.round
                    // gives 18. Math.round on a double returns a long, so it is cast back to
                    // float, giving 18.0F.
                    entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float) Math.round(damage * 1.5));
                } else {
                    entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
                }
            }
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
