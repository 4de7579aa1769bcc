// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.featuresize;

/**
 * No tree code here reads these sizes.
 */
public record TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
}
