// Stand-in for net.minecraftforge.fml.loading.FMLEnvironment (Forge 43).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The host is one client with its integrated server. */
    public static final Dist dist = Dist.CLIENT;
}
