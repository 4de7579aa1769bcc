// Stand-in for net.minecraft.client.resources.sounds.AbstractSoundInstance (Minecraft 1.19.2).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final ResourceLocation f_119570_;
    protected final SoundSource f_119571_;
    protected float f_119573_ = 1.0F;
    protected boolean f_119578_;
    protected int f_119579_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source) {
        this.f_119570_ = sound.m_11660_();
        this.f_119571_ = source;
    }

    @Override
    public ResourceLocation m_7904_() {
        return f_119570_;
    }

    @Override
    public SoundSource m_8070_() {
        return f_119571_;
    }

    public float volume() {
        return f_119573_;
    }
}
