// Stand-in for net.minecraft.sounds.SoundSource (Minecraft 1.19.2).
package net.minecraft.sounds;

/**
 * Subset of the game's constants; ordinals differ.
 */
public enum SoundSource {
    MUSIC, BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
