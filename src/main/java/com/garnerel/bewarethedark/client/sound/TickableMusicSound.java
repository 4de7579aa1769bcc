/*
 * Base tickable sound for music that hands the looping flag to the parent and does nothing per
 * tick; FadingMusicSound overrides the tick to change its volume.
 */
package com.garnerel.bewarethedark.client.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class TickableMusicSound extends AbstractTickableSoundInstance {

    public TickableMusicSound(SoundEvent soundIn, SoundSource categoryIn, boolean repeat) {
        super(soundIn, categoryIn);
        this.f_119578_ = repeat;
        if(repeat) {
            this.f_119579_ = 0;
        }

    }

    /**
     * Because the tick is empty, nothing set at construction changes while the sound plays.
     */
    @Override
    public void m_7788_() {

    }



}
