// Stand-in for net.minecraft.data.DataProvider (Minecraft 1.19.2).
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void m_213708_(CachedOutput output) throws IOException;
}
