// Stand-in for net.minecraft.client.resources.sounds.TickableSoundInstance (Minecraft 1.19.2).
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean m_7801_();

    void m_7788_();
}
