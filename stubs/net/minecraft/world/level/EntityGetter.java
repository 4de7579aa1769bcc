// Stand-in for net.minecraft.world.level.EntityGetter (Minecraft 1.19.2).
package net.minecraft.world.level;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
    List<? extends Player> m_6907_();

    /** The nearest player within the distance (any distance when it is negative); with the flag, creative players are passed over. */
    @Nullable
    default Player m_45924_(double x, double y, double z, double distance, boolean noCreative) {
        Player nearest = null;
        // Spectators count here; vanilla always skips them.
        double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (Player player : m_6907_()) {
            double dx = player.m_20185_() - x, dy = player.m_20186_() - y, dz = player.m_20189_() - z;
            double squared = dx * dx + dy * dy + dz * dz;
            if (!(noCreative && player.m_7500_()) && squared <= best) {
                nearest = player;
                best = squared;
            }
        }
        return nearest;
    }
}
