// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.ConfiguredDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/** A feature with its configuration; the 1.17 decorators added to it are kept in order. */
public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    public final F f_65377_;
    public final FC config;
    private final List<ConfiguredDecorator<?>> decorators;

    public ConfiguredFeature(F feature, FC config) {
        this(feature, config, List.of());
    }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredDecorator<?>> decorators) {
        this.f_65377_ = feature;
        this.config = config;
        this.decorators = List.copyOf(decorators);
    }

    public List<ConfiguredDecorator<?>> getDecorators() {
        return decorators;
    }

    public ConfiguredFeature<FC, F> m_7679_(ConfiguredDecorator<?> decorator) {
        List<ConfiguredDecorator<?>> more = new ArrayList<>(decorators);
        more.add(decorator);
        return new ConfiguredFeature<>(f_65377_, config, more);
    }

    public ConfiguredFeature<FC, F> m_158241_(int count) {
        return m_7679_(ConfiguredDecorator.count(count));
    }

    public PlacedFeature m_190817_(Block sapling) {
        return new PlacedFeature(Holder.m_205709_(this), List.<PlacementModifier>of(PlacementModifier.survivalOf(sapling)));
    }

    /**
     * Unlike Minecraft's place, this one takes no chunk generator.
     */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return f_65377_.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
    }

    @Override
    public String toString() {
        return "ConfiguredFeature{" + f_65377_ + ", " + config + (decorators.isEmpty() ? "" : ", " + decorators) + "}";
    }
}
