// Stand-in for net.minecraft.world.damagesource.EntityDamageSource (Minecraft 1.19.2).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity f_19391_;

    public EntityDamageSource(String msgId, @Nullable Entity entity) {
        super(msgId);
        this.f_19391_ = entity;
    }

    @Nullable
    @Override
    public Entity m_7639_() { return f_19391_; }
}
