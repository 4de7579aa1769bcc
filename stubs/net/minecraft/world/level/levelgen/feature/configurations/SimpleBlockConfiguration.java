// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider f_68069_) implements FeatureConfiguration {
    /**
     * Overrides nothing, unlike the game's codec, which maps the to_place field.
     */
    public static final Codec<SimpleBlockConfiguration> f_68068_ = new Codec<>() {};
}
