// Stand-in for net.minecraft.world.entity.projectile.Projectile (Minecraft 1.19.2).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }

    @Nullable
    public Entity m_37282_() { return owner; }

    /**
     * Unlike the game, a zero-length direction gives NaN here rather than zero motion, and the
     * projectile's facing is never updated.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z);
        double len = dir.m_82553_();
        dir = dir.m_82490_(1.0D / len).m_82520_((f_19796_.m_188500_() - f_19796_.m_188500_()) * 0.0172275D * inaccuracy, (f_19796_.m_188500_() - f_19796_.m_188500_()) * 0.0172275D * inaccuracy, (f_19796_.m_188500_() - f_19796_.m_188500_()) * 0.0172275D * inaccuracy).m_82490_(velocity);
        m_20256_(dir);
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float x = -(float) (Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        float y = -(float) Math.sin(Math.toRadians(xRot + roll));
        float z = (float) (Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.f_19861_ ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    /**
     * Empty here; the game passes the hit to separate entity-hit and block-hit handlers.
     */
    protected void m_6532_(HitResult result) { }
}
