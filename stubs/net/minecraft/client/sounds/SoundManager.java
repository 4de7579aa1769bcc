// Stand-in for net.minecraft.client.sounds.SoundManager (Minecraft 1.19.2).
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

/** No audio: playing posts PlaySoundEvent and records the sound the event leaves, which stays active until it stops. */
public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    /** Every sound that was started, in order. */
    public final List<SoundInstance> played = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        SoundInstance toPlay = event.getSound();
        if (toPlay != null) {
            playing.add(toPlay);
            played.add(toPlay);
        }
    }

    public boolean m_120403_(SoundInstance sound) {
        return playing.contains(sound) && !(sound instanceof TickableSoundInstance tickable && tickable.m_7801_());
    }

    /** One sound-engine tick: ticks the tickable sounds and drops the stopped ones. */
    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) {
                    playing.remove(sound);
                }
            }
        }
    }
}
