// Stand-in for net.minecraft.util.valueproviders.IntProvider (Minecraft 1.19.2).
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int m_214085_(RandomSource random);
}
