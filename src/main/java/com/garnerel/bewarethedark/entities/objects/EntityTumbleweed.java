package com.garnerel.bewarethedark.entities.objects;

import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * A tumbleweed let out by a tumbleweed spawner: it rolls on with the motion it was given, falls,
 * bounces where it lands, and is gone after a minute.
 */
public class EntityTumbleweed extends Entity implements ItemSupplier {

    public EntityTumbleweed(EntityType<? extends EntityTumbleweed> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // 1200 ticks is the minute, at 20 ticks a second; returning at once keeps a removed
        // tumbleweed from moving again.
        if (this.f_19797_ > 1200) {
            this.m_146870_();
            return;
        }

        Vec3 motion = this.m_20184_();
        if (!this.m_20068_()) {
            // Adds 0.04 of downward speed each tick before the move.
            motion = motion.m_82520_(0.0D, -0.04D, 0.0D);
        }
        this.m_6478_(MoverType.SELF, motion);

        if (this.f_19861_) {
            // A hard landing throws it back up with part of its fall speed; a soft one lets it roll
            // on along the ground, slowly losing speed.
            if (motion.f_82480_ < -0.1D) {
                // Falling at -0.5 it bounces up at 0.3, before the 0.98 below.
                motion = new Vec3(motion.f_82479_, -motion.f_82480_ * 0.6D, motion.f_82481_);
                this.m_5496_(SoundInit.TUMBLEWEED_BOUNCE.get(), 1.0F, 1.0F);
            } else {
                // Grounded horizontal speed keeps 0.95 and then 0.98, about 0.93 per tick.
                motion = new Vec3(motion.f_82479_ * 0.95D, 0.0D, motion.f_82481_ * 0.95D);
            }
        }
        // The 0.98 drag applies every tick, in the air or not.
        this.m_20256_(motion.m_82490_(0.98D));
    }

    /**
     * Drawn as the item it is made of.
     */
    @Override
    public ItemStack m_7846_() {
        return new ItemStack(ItemInit.CUT_GRASS.get());
    }

    /**
     * No synced data, and nothing read or written.
     */
    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
