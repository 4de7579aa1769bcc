// Stand-in for net.minecraft.client.resources.sounds.AbstractTickableSoundInstance (Minecraft 1.19.2).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source) {
        super(sound, source);
    }

    @Override
    public boolean m_7801_() {
        return stopped;
    }

    protected final void m_119609_() {
        stopped = true;
    }
}
