// Stand-in for net.minecraft.util.Mth (Minecraft 1.19.2).
package net.minecraft.util;

public class Mth {
    public static double m_14136_(double y, double x) {
        // Exact; the game approximates with a table.
        return Math.atan2(y, x);
    }

    public static int m_14167_(float value) {
        return (int) Math.ceil(value);
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        return min + random.m_188503_(max - min + 1);
    }

    public static int m_14045_(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

}
