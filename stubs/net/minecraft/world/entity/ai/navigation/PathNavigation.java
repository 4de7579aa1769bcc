// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

/** Pathfinding is not rebuilt: a path is its target; the navigation hands it to the move control, is done once the mob stands within a block of it, and gives up when the mob has not moved 1.5 blocks in 100 ticks. Search options (floating, node budget) are accepted and ignored. */
public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level f_26495_;
    @Nullable
    protected Path path;
    protected double speedModifier;
    private int ticks;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.f_82478_;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.f_26495_ = level;
    }

    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        // This never returns null, unlike Minecraft, which returns null when no path can be found.
        return new Path(pos);
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        return m_26536_(m_7864_(new BlockPos(x, y, z), 1), speed);
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public boolean m_26536_(@Nullable Path path, double speed) {
        this.path = path;
        this.speedModifier = speed;
        this.lastStuckCheck = ticks;
        this.lastStuckCheckPos = mob.m_20182_();
        return path != null;
    }

    public void m_7638_() {
        ++ticks;
        if (path == null) return;
        if (ticks - lastStuckCheck > 100) {
            if (mob.m_20182_().m_82554_(lastStuckCheckPos) < 1.5D) {
                path = null;
                return;
            }
            lastStuckCheck = ticks;
            lastStuckCheckPos = mob.m_20182_();
        }
        BlockPos target = path.m_77406_();
        double dx = target.m_123341_() + 0.5D - mob.m_20185_();
        double dy = target.m_123342_() - mob.m_20186_();
        double dz = target.m_123343_() + 0.5D - mob.m_20189_();
        if (dx * dx + dy * dy + dz * dz <= 1.0D) {
            path = null;
        } else {
            mob.m_21566_().m_6849_(target.m_123341_() + 0.5D, target.m_123342_(), target.m_123343_() + 0.5D, speedModifier);
        }
    }

    public boolean m_26571_() { return path == null; }

    public boolean m_26572_() { return path != null; }

    public void setSpeedModifier(double speed) { this.speedModifier = speed; }

    public void m_26573_() { path = null; }

    public void m_26529_(float multiplier) { }

    public void m_26566_() { }

    public void m_7008_(boolean canFloat) { }
}
