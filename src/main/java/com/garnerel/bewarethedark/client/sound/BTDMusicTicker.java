/*
 * Plays one track at a time, each call of m_7673_ checking the current track and, when none is
 * held, counting down to the next. While a track plays it is tied to the dimension it began in;
 * leaving that dimension, or losing the world, sets it to fade out. When the sound manager stops
 * reporting it, a long random pause starts before another is picked. Tracks are only chosen in the
 * overworld, so elsewhere the countdown stands still.
 */
package com.garnerel.bewarethedark.client.sound;

import com.garnerel.bewarethedark.registries.SoundInit;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

/**
 * Plays the mod's music in place of the game's, which is held back in the overworld: the work
 * tracks. A track fades in, and fades out once the player leaves the overworld; after it ends a
 * new one follows after a pause.
 */
public class BTDMusicTicker {
    private final Minecraft minecraft;
    private final RandomSource random = RandomSource.m_216327_();
    @Nullable
    private FadingMusicSound currentMusic;
    @Nullable
    private ResourceKey<Level> musicDimension;
    /**
     * Counted down once per call while no track plays; 100 calls is about 5 seconds if called
     * every tick, so the first track starts soon after joining.
     */
    private int nextSongDelay = 100;

    public BTDMusicTicker(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void m_7673_() {
        ResourceKey<Level> dimension = this.minecraft.f_91073_ == null ? null : this.minecraft.f_91073_.m_46472_();
        if (this.currentMusic != null) {
            // Once the sound manager no longer reports the track as active it has finished or
            // faded out, so it is dropped and the pause begins.
            if (!this.minecraft.m_91106_().m_120403_(this.currentMusic)) {
                this.currentMusic = null;
                // 6000 plus 0 to 5999, so 6000 to 11999 calls, about 5 to 10 minutes at 20 ticks a
                // second.
                this.nextSongDelay = 6000 + this.random.m_188503_(6000);
            } else if (dimension == null || !dimension.equals(this.musicDimension)) {
                // Clearing the flag lets the sound fade out; with a null world dimension the fade
                // starts too.
                this.currentMusic.shouldNotFade = false;
            }
        }

        if (this.currentMusic == null) {
            SoundEvent track = this.chooseTrack(dimension);
            // The countdown only runs when a track is available, as the decrement comes after the
            // null check and is skipped when it fails.
            if (track != null && --this.nextSongDelay <= 0) {
                this.currentMusic = new FadingMusicSound(track, SoundSource.MUSIC, false);
                // Remembered so later calls can tell when the player has left the dimension this
                // track began in.
                this.musicDimension = dimension;
                this.minecraft.m_91106_().m_120367_(this.currentMusic);
            }
        }
    }

    /**
     * True from the moment a track starts until the sound manager drops it, which includes its
     * fade-out.
     */
    public boolean playingMusic() {
        return this.currentMusic != null;
    }

    @Nullable
    private SoundEvent chooseTrack(@Nullable ResourceKey<Level> dimension) {
        // Equals on the overworld key is false for null, so with no world loaded nothing is
        // chosen.
        if (Level.f_46428_.equals(dimension)) {
            // Picks 0, 1 or 2 with equal odds; the default branch covers 2.
            return switch (this.random.m_188503_(3)) {
                case 0 -> SoundInit.AUTUMN_WORK.get();
                case 1 -> SoundInit.AUTUMN_WORK_DST.get();
                default -> SoundInit.DST_TITLE.get();
            };
        }
        return null;
    }
}
