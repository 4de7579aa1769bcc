// Stand-in for net.minecraft.data.worldgen.placement.PlacementUtils (Minecraft 1.19.2).
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195352_ = HeightmapPlacement.m_191701_(Heightmap.Types.MOTION_BLOCKING);

    /** The feature placed only where the position is air. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        PlacementModifier onlyInAir = new PlacementModifier("only_in_air", null) {};
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of(onlyInAir)));
    }
}
