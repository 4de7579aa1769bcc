// Stand-in for net.minecraft.world.level.levelgen.placement.FeatureDecorator (Minecraft 1.17).
package net.minecraft.world.level.levelgen.placement;

public class FeatureDecorator<DC> {
    public static final FeatureDecorator<FrequencyWithExtraChanceDecoratorConfiguration> f_70686_ = new FeatureDecorator<>("count_extra");

    private final String name;

    /**
     * Takes a name where the 1.17 class takes a codec.
     */
    public FeatureDecorator(String name) {
        this.name = name;
    }

    public ConfiguredDecorator<DC> m_70720_(DC config) {
        return new ConfiguredDecorator<>(name, config);
    }
}
