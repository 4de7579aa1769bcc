// Stand-in for net.minecraftforge.fml.config.ModConfig (Forge 43).
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
