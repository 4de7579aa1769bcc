// Stand-in for net.minecraft.client.Minecraft (Minecraft 1.19.2).
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

/** The one client of the host: its level and local player (set by the host), sound manager and pause flag. */
public class Minecraft {
    private static Minecraft instance;
    @Nullable
    public ClientLevel f_91073_;
    @Nullable
    public LocalPlayer f_91074_;
    private final SoundManager soundManager = new SoundManager();
    private boolean pause;

    /**
     * Made lazily here; the game builds it at startup.
     */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public boolean m_91104_() {
        return pause;
    }

    public void setPaused(boolean pause) {
        this.pause = pause;
    }
}
