// Stand-in for net.minecraft.world.damagesource.DamageSource (Minecraft 1.19.2).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class DamageSource {
    public static final DamageSource f_19312_ = new DamageSource("drown");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public final String f_19326_;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    /**
     * Unlike the game, the source made here is not marked as a projectile, since this stub keeps
     * no damage flags.
     */
    public static DamageSource m_19361_(Entity projectile, @Nullable Entity owner) {
        return new IndirectEntityDamageSource("thrown", projectile, owner);
    }

    public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) {
        return new EntityDamageSource("player", player);
    }

    @Nullable
    public Entity m_7639_() { return null; }

    @Override
    public String toString() { return "DamageSource (" + f_19326_ + ")"; }
}
