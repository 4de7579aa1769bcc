// Stand-in for net.minecraft.client.resources.sounds.SoundInstance (Minecraft 1.19.2).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation m_7904_();

    SoundSource m_8070_();
}
