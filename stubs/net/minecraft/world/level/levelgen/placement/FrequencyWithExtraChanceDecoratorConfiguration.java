// Stand-in for net.minecraft.world.level.levelgen.placement.FrequencyWithExtraChanceDecoratorConfiguration (Minecraft 1.17).
package net.minecraft.world.level.levelgen.placement;

public record FrequencyWithExtraChanceDecoratorConfiguration(int count, float extraChance, int extraCount) {
}
