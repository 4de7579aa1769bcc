// Stand-in for net.minecraft.nbt.Tag (Minecraft 1.19.2).
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();

    Tag m_6426_();
}
