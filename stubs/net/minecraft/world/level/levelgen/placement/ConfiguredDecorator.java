// Stand-in for net.minecraft.world.level.levelgen.placement.ConfiguredDecorator (Minecraft 1.17).
package net.minecraft.world.level.levelgen.placement;

import javax.annotation.Nullable;

/** A 1.17 decorator with its configuration, kept as data. */
public record ConfiguredDecorator<DC>(String kind, @Nullable DC config) {
    public static ConfiguredDecorator<Integer> count(int count) {
        return new ConfiguredDecorator<>("count", count);
    }
}
