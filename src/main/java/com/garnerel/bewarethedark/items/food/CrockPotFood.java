/*
 * Makes eating items that add a heal or a damage hit on top of normal food. Builder gathers food
 * values into a FoodProperties builder along with heal and damage settings. build() creates the
 * item with those food values in the mod's food tab. The constructor is private, so the builder is
 * the only way to create one. When eating finishes, the inherited food handling runs first, and
 * then the extra effects follow.
 */
package com.garnerel.bewarethedark.items.food;

import com.garnerel.bewarethedark.BTDMain;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A crock pot dish: eating it feeds like any food, then heals the eater by its heal amount or
 * hurts it by its damage.
 */
public class CrockPotFood extends Item {
    /**
     * Zero or less means no healing.
     */
    private final float heal;
    /**
     * Null means no damage, and the damage amount is then ignored.
     */
    private final DamageSource damageSource;
    private final float damage;

    private CrockPotFood(Properties properties, float heal, DamageSource damageSource, float damage) {
        super(properties.m_41487_(40));
        this.heal = heal;
        this.damageSource = damageSource;
        this.damage = damage;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Heal and damage are applied after the inherited eating, and only when f_46443_ is false.
        // Both apply if both are set; for example, heal 4 with damage 2 heals 4 and then deals 2.
        ItemStack result = super.m_5922_(stack, level, entity);
        if (!level.f_46443_) {
            if (heal > 0.0F) {
                entity.m_5634_(heal);
            }
            if (damageSource != null) {
                entity.m_6469_(damageSource, damage);
            }
        }
        return result;
    }

    public static class Builder {
        private final FoodProperties.Builder food = new FoodProperties.Builder();
        private float heal;
        private DamageSource damageSource;
        private float damage;

        public Builder nutrition(int nutrition) {
            food.m_38760_(nutrition);
            return this;
        }

        public Builder saturationMod(float saturationMod) {
            food.m_38758_(saturationMod);
            return this;
        }

        public Builder alwaysEat() {
            food.m_38765_();
            return this;
        }

        public Builder heal(float heal) {
            this.heal = heal;
            return this;
        }

        public Builder damage(DamageSource damageSource, float damage) {
            this.damageSource = damageSource;
            this.damage = damage;
            return this;
        }

        public Item build() {
            // Each build() gets new Properties, with the food values from food.m_38767_() and the
            // food tab. The constructor then adds m_41487_(40).
            return new CrockPotFood(new Item.Properties().m_41489_(food.m_38767_()).m_41491_(BTDMain.FOOD_TAB), heal, damageSource, damage);
        }
    }
}
