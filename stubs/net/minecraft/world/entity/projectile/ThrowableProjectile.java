// Stand-in for net.minecraft.world.entity.projectile.ThrowableProjectile (Minecraft 1.19.2).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** Flies in a straight line per tick (no collision physics): the nearest living entity whose box the step crosses, or a non-air block at the new position, is hit. */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        AABB path = m_20191_().m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        Entity hit = null;
        double best = Double.MAX_VALUE;
        for (LivingEntity e : f_19853_.m_45976_(LivingEntity.class, path)) {
            if (e == m_37282_() || !e.m_6084_()) continue;
            double d = m_20280_(e);
            if (d < best) {
                best = d;
                hit = e;
            }
        }
        Vec3 next = m_20182_().m_82549_(motion);
        if (hit != null) {
            m_6532_(new EntityHitResult(hit));
        } else {
            BlockPos pos = new BlockPos(next.f_82479_, next.f_82480_, next.f_82481_);
            if (!f_19853_.m_8055_(pos).m_60795_()) {
                // The face is always UP here; the game reports the face the movement actually
                // crossed.
                m_6532_(new BlockHitResult(next, Direction.UP, pos, false));
            }
        }
        if (isRemoved()) return;
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        // The game uses 0.8 drag in water; here 0.99 always applies.
        motion = motion.m_82490_(0.99D);
        if (!m_20068_()) motion = motion.m_82520_(0.0D, -0.03D, 0.0D);
        m_20256_(motion);
    }
}
