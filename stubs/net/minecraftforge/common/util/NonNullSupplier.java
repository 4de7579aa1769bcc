// Stand-in for net.minecraftforge.common.util.NonNullSupplier (Forge 43).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
