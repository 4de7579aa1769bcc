// Stand-in for net.minecraft.world.damagesource.IndirectEntityDamageSource (Minecraft 1.19.2).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity owner;

    public IndirectEntityDamageSource(String msgId, Entity direct, @Nullable Entity owner) {
        super(msgId, direct);
        this.owner = owner;
    }

    @Nullable
    @Override
    public Entity m_7639_() { return owner; }
}
