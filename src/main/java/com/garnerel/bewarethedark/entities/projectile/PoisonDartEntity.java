/*
 * Defines a poison dart projectile that adds timed mob effects to the living entities it hits
 * instead of dealing direct damage. The set of effects is chosen at hit time. Every eligible
 * target gets one effect, plus two more when BTDConfig's dont_starve_style_poison flag is on. Any
 * entity that is not a LivingEntity, and any entity of a fixed list of types, gets no effects.
 * Construction, the item lookup, the spawn packet and the m_146870_ call after each hit follow the
 * same layout as the other darts, using the POISON_DART registry entries.
 */
package com.garnerel.bewarethedark.entities.projectile;

import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class PoisonDartEntity extends net.minecraft.world.entity.projectile.ThrowableItemProjectile {
    public PoisonDartEntity(EntityType<PoisonDartEntity> entityType, Level world) {
        super(entityType, world);
        this.m_20242_(true);
    }

    public PoisonDartEntity(LivingEntity livingEntity, Level world) {
        super(EntityInit.POISON_DART.get(), livingEntity, world);
    }

    public PoisonDartEntity(double x, double y, double z, Level world) {
        super(EntityInit.POISON_DART.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.POISON_DART.get();
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            Entity hitEntity = ((EntityHitResult)result).m_82443_();
            // The pattern variable binds a LivingEntity only when the instanceof test succeeds, so
            // non-living targets fall straight through to the tail below. A match on any of the 17
            // listed types also skips every effect.
            if (hitEntity instanceof LivingEntity entity
                    && !(entity instanceof net.minecraft.world.entity.monster.Spider)
                    && !(entity instanceof net.minecraft.world.entity.monster.CaveSpider)
                    && !(entity instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon)
                    && !(entity instanceof net.minecraft.world.entity.monster.Zombie)
                    && !(entity instanceof net.minecraft.world.entity.monster.Drowned)
                    && !(entity instanceof net.minecraft.world.entity.monster.Husk)
                    && !(entity instanceof net.minecraft.world.entity.monster.Phantom)
                    && !(entity instanceof net.minecraft.world.entity.monster.Skeleton)
                    && !(entity instanceof net.minecraft.world.entity.animal.horse.SkeletonHorse)
                    && !(entity instanceof net.minecraft.world.entity.monster.Stray)
                    && !(entity instanceof net.minecraft.world.entity.boss.wither.WitherBoss)
                    && !(entity instanceof net.minecraft.world.entity.monster.WitherSkeleton)
                    && !(entity instanceof net.minecraft.world.entity.monster.Zoglin)
                    && !(entity instanceof net.minecraft.world.entity.animal.horse.ZombieHorse)
                    && !(entity instanceof net.minecraft.world.entity.monster.ZombieVillager)
                    && !(entity instanceof net.minecraft.world.entity.monster.ZombifiedPiglin)
                    && !(entity instanceof net.minecraft.world.entity.monster.Giant)
            ) {
                // MobEffectInstance takes the effect, a duration in ticks and an amplifier. Here
                // 24 ticks is 1.2 seconds at 20 ticks per second, and amplifier 2 is the third
                // level of f_19614_.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 24, 2));
                // The flag is read through BTDConfig.getInstance() on every hit rather than stored
                // in the dart.
                if (BTDConfig.getInstance().dont_starve_style_poison()) {
                    // Both extra effects last the same 24 ticks and use amplifier 0, which is the
                    // first level.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 24, 0));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 24, 0));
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
