// Stand-in for net.minecraft.world.level.BlockAndTintGetter (Minecraft 1.19.2).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    boolean m_45527_(BlockPos pos);

    int m_45524_(BlockPos pos, int skyDarken);
}
