// Stand-in for net.minecraft.data.worldgen.placement.VegetationPlacements (Minecraft 1.19.2).
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
    /** Tree placement: the given count, spread in the chunk, on the heightmap, in the biome, where the sapling survives. */
    public static List<PlacementModifier> m_195481_(PlacementModifier count, Block sapling) {
        // Game's version: ocean-floor heightmap plus water-depth filter.
        return List.of(count, InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_(), PlacementModifier.survivalOf(sapling));
    }
}
