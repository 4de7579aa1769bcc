// Stand-in for net.minecraft.world.food.FoodProperties (Minecraft 1.19.2).
package net.minecraft.world.food;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<MobEffectInstance, Float>> effects;

    FoodProperties(FoodProperties.Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturationModifier = builder.saturationModifier;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.effects = ImmutableList.copyOf(builder.effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturationModifier;
    }

    public boolean m_38747_() {
        return canAlwaysEat;
    }

    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

        public FoodProperties.Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public FoodProperties.Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public FoodProperties.Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public FoodProperties.Builder m_38762_(MobEffectInstance effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
