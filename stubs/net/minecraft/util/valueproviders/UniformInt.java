// Stand-in for net.minecraft.util.valueproviders.UniformInt (Minecraft 1.19.2).
package net.minecraft.util.valueproviders;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** Both bounds inclusive. */
    public static UniformInt m_146622_(int min, int max) {
        return new UniformInt(min, max);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return Mth.m_216271_(random, min, max);
    }

    @Override
    public String toString() {
        return "[" + min + "-" + max + "]";
    }
}
