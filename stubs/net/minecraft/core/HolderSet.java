// Stand-in for net.minecraft.core.HolderSet (Minecraft 1.19.2).
package net.minecraft.core;

public interface HolderSet<T> {
    boolean m_203333_(Holder<T> holder);
}
