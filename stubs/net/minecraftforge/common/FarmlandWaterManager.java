// Stand-in for net.minecraftforge.common.FarmlandWaterManager (Forge 43).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class FarmlandWaterManager {
    /** Water tickets come only from other mods' code; none exists in the stand-in. */
    public static boolean hasBlockWaterTicket(LevelReader level, BlockPos pos) {
        return false;
    }
}
