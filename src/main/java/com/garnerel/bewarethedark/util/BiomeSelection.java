package com.garnerel.bewarethedark.util;

import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Picks biomes by their names during biome loading.
 */
public class BiomeSelection {

    /**
     * Whether the path of the loading biome's id contains the text; a biome without a name never
     * matches.
     */
    public static boolean hasName(BiomeLoadingEvent event, String name) {
        // A case-sensitive substring match. "forest" also matches paths such as "birch_forest" or
        // "dark_forest".
        return event.getName() != null && event.getName().m_135815_().contains(name);
    }
}
