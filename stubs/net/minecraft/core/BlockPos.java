// Stand-in for net.minecraft.core.BlockPos (Minecraft 1.19.2).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vec3 vec) {
        this(vec.f_82479_, vec.f_82480_, vec.f_82481_);
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        // Builds a list of new positions, x fastest, then z, then y; Minecraft yields one reused
        // mutable position, x fastest, then y, then z.
        List<BlockPos> all = new ArrayList<>();
        for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++)
            for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++)
                for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++)
                    all.add(new BlockPos(x, y, z));
        return all;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos(double x, double y, double z) {
            super(x, y, z);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos m_122154_(Vec3i base, int dx, int dy, int dz) {
            return m_122178_(base.x + dx, base.y + dy, base.z + dz);
        }

        public MutableBlockPos m_122173_(Direction direction) {
            return m_122178_(x + direction.m_122429_(), y + direction.m_122430_(), z + direction.m_122431_());
        }
    }
}
