// Stand-in for net.minecraft.world.item.context.BlockPlaceContext (Minecraft 1.19.2).
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
        BlockHitResult hit = context.m_43718_();
        Direction face = hit.m_82434_();
        this.relativePos = hit.m_82425_().m_7918_(face.m_122429_(), face.m_122430_(), face.m_122431_());
        // The replace test looks only at the clicked block. Vanilla also refuses to replace a
        // block when the held item is that block's own item, so the two can disagree.
        this.replaceClicked = m_43725_().m_8055_(hit.m_82425_()).m_60767_().m_76336_();
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60767_().m_76336_();
    }

    /** All six directions, nearest to where the player looks first; the clicked face's opposite leads unless the click replaces. */
    public Direction[] m_6232_() {
        Direction[] directions = Direction.values();
        if (m_43723_() != null) {
            double yaw = Math.toRadians(m_43723_().m_146908_());
            double pitch = Math.toRadians(m_43723_().m_146909_());
            double lx = -Math.sin(yaw) * Math.cos(pitch);
            double ly = -Math.sin(pitch);
            double lz = Math.cos(yaw) * Math.cos(pitch);
            Arrays.sort(directions, Comparator.comparingDouble((Direction d) -> -dot(d, lx, ly, lz)));
        }
        if (replaceClicked) {
            return directions;
        }
        Direction first = m_43719_().m_122424_();
        Direction[] ordered = new Direction[directions.length];
        ordered[0] = first;
        int i = 1;
        for (Direction d : directions) {
            if (d != first) {
                ordered[i++] = d;
            }
        }
        return ordered;
    }

    private static double dot(Direction d, double lx, double ly, double lz) {
        return d.m_122429_() * lx + d.m_122430_() * ly + d.m_122431_() * lz;
    }
}
