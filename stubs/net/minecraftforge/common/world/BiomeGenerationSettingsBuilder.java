// Stand-in for net.minecraftforge.common.world.BiomeGenerationSettingsBuilder (Forge 43).
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
}
