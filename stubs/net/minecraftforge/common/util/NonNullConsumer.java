// Stand-in for net.minecraftforge.common.util.NonNullConsumer (Forge 43).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
