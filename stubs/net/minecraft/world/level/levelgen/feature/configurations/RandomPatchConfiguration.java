// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.blockplacers.BlockPlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** Patch settings; the 1.18 form holds a placed feature, the 1.17 grass form a state provider, placer and ground whitelist. */
public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, @Nullable Holder<PlacedFeature> feature,
                                       @Nullable BlockStateProvider stateProvider, @Nullable BlockPlacer blockPlacer,
                                       Set<Block> whitelist) implements FeatureConfiguration {

    public RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) {
        this(tries, xzSpread, ySpread, feature, null, null, Set.of());
    }

    public static class GrassConfigurationBuilder {
        private final BlockStateProvider stateProvider;
        private final BlockPlacer blockPlacer;
        private Set<Block> whitelist = Set.of();
        private int tries = 64;
        private int xspread = 7;
        private int yspread = 3;
        private int zspread = 7;

        public GrassConfigurationBuilder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
            this.stateProvider = stateProvider;
            this.blockPlacer = blockPlacer;
        }

        public GrassConfigurationBuilder m_67993_(Set<Block> whitelist) {
            this.whitelist = Set.copyOf(whitelist);
            return this;
        }

        public GrassConfigurationBuilder m_67991_(int tries) {
            this.tries = tries;
            return this;
        }

        public GrassConfigurationBuilder m_67996_(int xspread) {
            this.xspread = xspread;
            return this;
        }

        public GrassConfigurationBuilder m_68001_(int yspread) {
            this.yspread = yspread;
            return this;
        }

        public GrassConfigurationBuilder m_68004_(int zspread) {
            this.zspread = zspread;
            return this;
        }

        public RandomPatchConfiguration m_68003_() {
            // The 1.17 class keeps the x and z spreads apart; here the larger one becomes
            // xzSpread, so 7 and 3 give 7.
            return new RandomPatchConfiguration(tries, Math.max(xspread, zspread), yspread, null, stateProvider, blockPlacer, whitelist);
        }
    }
}
