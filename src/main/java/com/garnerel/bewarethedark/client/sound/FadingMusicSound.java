/*
 * Music sound whose volume follows a tick counter: it fades in over 40 ticks and, once
 * shouldNotFade is cleared, fades out at twice that rate, then calls m_119609_ once the counter
 * goes negative.
 */
package com.garnerel.bewarethedark.client.sound;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class FadingMusicSound extends TickableMusicSound {


    public FadingMusicSound(SoundEvent soundIn, SoundSource categoryIn, boolean repeat) {
        super(soundIn, categoryIn, repeat);
        this.f_119573_ = 0.05F;
    }


    public int ticksPlayed;

    public boolean shouldNotFade = true;

    @Override
    public void m_7788_() {
        if (ticksPlayed >= 0)
        {
            if (shouldNotFade) ticksPlayed += 1;
            else ticksPlayed -= 2;
            this.ticksPlayed = Math.min(ticksPlayed, 40);
            // Volume is the counter divided by 40, clamped to 0..1. For example, fading from 40
            // gives 38 and 0.95; the counter reaches 0 after 20 ticks and -2 one tick later, which
            // sends the next tick to the else branch.
            this.f_119573_ = Math.max(0, Math.min((float)ticksPlayed / 40, 1));
        }

        else
        {
            this.m_119609_();
        }
    }

    @Override
    public boolean m_7801_() {
        return super.m_7801_();
    }

    public void setVolume(float vol) {
        this.f_119573_ = vol;
    }
}
