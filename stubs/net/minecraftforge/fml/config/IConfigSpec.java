// Stand-in for net.minecraftforge.fml.config.IConfigSpec (Forge 43).
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
