// Stand-in for net.minecraft.world.level.levelgen.feature.Feature (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla features are kept as data; only simple_block and tree (a plain trunk, stump and foliage) place anything when asked. */
public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * The game's tree feature checks height limits, lets trees replace plants, and runs its trunk
     * placer, foliage placer and decorators; this stub checks only for air, then sets a straight
     * column and calls placeFoliage.
     */
    public static final Feature<TreeConfiguration> f_65760_ = register("tree", new Feature<>(null) {
        @Override
        public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
            TreeConfiguration config = context.m_159778_();
            WorldGenLevel level = context.m_159774_();
            BlockPos origin = context.m_159777_();
            int height = config.trunkPlacer.getTreeHeight(context.m_225041_());
            for (int i = 0; i < height; i++) {
                if (!level.m_46859_(origin.m_6630_(i))) {
                    return false;
                }
            }
            if (config.forceDirt) {
                level.m_7731_(origin.m_7495_(), config.dirtProvider.m_213972_(context.m_225041_(), origin.m_7495_()), 19);
            }
            for (int i = 0; i < height; i++) {
                BlockPos at = origin.m_6630_(i);
                level.m_7731_(at, config.trunkProvider.m_213972_(context.m_225041_(), at), 19);
            }
            config.foliagePlacer.placeFoliage(level, context.m_225041_(), config.foliageProvider, origin.m_6630_(height), height);
            return true;
        }
    });
    /**
     * The body is empty, so this, flower and random_patch fall back to m_142674_ and place
     * nothing; the game's versions choose among or scatter their features.
     */
    public static final Feature<RandomFeatureConfiguration> f_65754_ = register("random_selector", new Feature<>(null) {});
    /**
     * Sets one block with flag 2; the game's version also places the upper half of a double plant.
     */
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", new Feature<>(null) {
        @Override
        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
            BlockState state = context.m_159778_().f_68069_().m_213972_(context.m_225041_(), context.m_159777_());
            if (!state.m_60710_(context.m_159774_(), context.m_159777_())) {
                return false;
            }
            context.m_159774_().m_7731_(context.m_159777_(), state, 2);
            return true;
        }
    });
    public static final Feature<RandomPatchConfiguration> f_65761_ = register("flower", new Feature<>(null) {});
    public static final Feature<RandomPatchConfiguration> f_65763_ = register("random_patch", new Feature<>(null) {});

    /**
     * The codec is ignored here; the game's feature keeps it for its configured-feature codec.
     */
    public Feature(@Nullable Codec<FC> codec) {
    }

    public ConfiguredFeature<FC, Feature<FC>> m_65815_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    private static <C extends FeatureConfiguration> Feature<C> register(String id, Feature<C> feature) {
        ForgeRegistries.FEATURES.register(new ResourceLocation("minecraft", id), feature);
        return feature;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.FEATURES.getKey(this);
        return "Feature{" + (id != null ? id : getClass().getName()) + "}";
    }

    /** Places this feature; a vanilla feature kept only as data places nothing. */
    public boolean m_142674_(FeaturePlaceContext<FC> context) {
        return false;
    }
}
