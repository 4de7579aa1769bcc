// Stand-in for net.minecraft.world.entity.LivingEntity (Minecraft 1.19.2).
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public abstract class LivingEntity extends Entity {
    /**
     * Base values only; the game keeps attribute instances whose modifiers can change these
     * values.
     */
    private final Map<Attribute, Double> attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private ItemStack useItem = ItemStack.f_41583_;
    public int invulnerableTime;
    private float lastHurt;
    private int deathTime;
    public float f_20883_;
    protected double f_20907_;
    protected double f_20908_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type).values();
        m_21153_(m_21233_());
    }

    @Override
    protected void m_8097_() { f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F); }

    /**
     * Empty here; in the game these two methods read and write health, active effects and other
     * living state.
     */
    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    public double getAttributeValue(Attribute attribute) {
        Double value = attributes.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }

    public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, m_21233_()))); }

    public float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }

    public boolean m_21224_() { return m_21223_() <= 0.0F; }

    @Override
    public boolean m_6084_() { return !isRemoved() && m_21223_() > 0.0F; }

    public RandomSource m_217043_() { return f_19796_; }

    public MobType m_6336_() { return MobType.f_21640_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!f_19853_.f_46443_) {
            activeEffects.values().removeIf(effect -> !effect.tickDown());
        }
        if (invulnerableTime > 0) --invulnerableTime;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) m_6703_(null);
        if (m_21224_() && ++deathTime >= 20) m_146870_();
        if (!isRemoved()) m_8107_();
    }

    /**
     * No gravity or travel input: motion applies as is, then shrinks to 0.91 across and 0.98
     * vertically each tick.
     */
    public void m_8107_() {
        if (!f_19853_.f_46443_ && !m_21224_()) m_6140_();
        Vec3 motion = m_20184_();
        m_6478_(MoverType.SELF, motion);
        m_20334_(motion.f_82479_ * 0.91D, motion.f_82480_ * 0.98D, motion.f_82481_ * 0.91D);
    }

    protected void m_6140_() { }

    // Effects

    public boolean m_7292_(MobEffectInstance effect) {
        // A weaker but longer effect is dropped here; the game keeps it as a hidden effect to
        // resume later.
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old != null && (old.m_19564_() > effect.m_19564_() || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_())) return false;
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    // Equipment

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_21166_(EquipmentSlot slot) { }

    // Damage

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, no shield blocking, knockback, sleep wake-up or Forge hurt event
        // happens.
        if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            m_6475_(source, amount - lastHurt);
        } else {
            invulnerableTime = 20;
            m_6475_(source, amount);
        }
        lastHurt = amount;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        if (m_21224_()) {
            SoundEvent sound = m_5592_();
            if (sound != null) m_5496_(sound, m_6121_(), 1.0F);
        } else {
            SoundEvent sound = m_7975_(source);
            if (sound != null) m_5496_(sound, m_6121_(), 1.0F);
        }
        return true;
    }

    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount);
    }

    /**
     * Subtracts straight from health; the game first applies armor, protection and absorption.
     */
    protected void m_6475_(DamageSource source, float amount) {
        m_21153_(m_21223_() - amount);
    }

    /**
     * Sets health to zero directly; the game deals out-of-world damage instead.
     */
    @Override
    public void m_6074_() { m_21153_(0.0F); }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_6703_(@Nullable LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = f_19797_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    @Nullable
    protected SoundEvent m_5592_() { return null; }

    protected float m_6121_() { return 1.0F; }

    /**
     * The particles flag is ignored, and no collision-box or loaded-chunk check is made as in the
     * game.
     */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);
        while (pos.m_123342_() > f_19853_.m_141937_() && !f_19853_.m_8055_(pos.m_7495_()).m_60767_().m_76334_()) {
            pos.m_122173_(net.minecraft.core.Direction.DOWN);
        }
        if (pos.m_123342_() <= f_19853_.m_141937_() || f_19853_.m_8055_(pos).m_60767_().m_76334_()) return false;
        m_6021_(x, pos.m_123342_(), z);
        return true;
    }

    // Using and eating

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) {
            this.useItem = stack;
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public ItemStack m_21211_() { return useItem; }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null && !level.f_46443_) {
            for (Pair<MobEffectInstance, Float> pair : food.m_38749_()) {
                if (f_19796_.m_188501_() < pair.getSecond()) {
                    MobEffectInstance e = pair.getFirst();
                    m_7292_(new MobEffectInstance(e.m_19544_(), e.m_19557_(), e.m_19564_()));
                }
            }
        }
        if (consumesEatenItem()) stack.m_41774_(1);
        return stack;
    }

    protected boolean consumesEatenItem() { return true; }

    // Sleeping

    public void m_5802_(BlockPos pos) {
        // The game also lays the entity down, marks the bed occupied and stops its motion.
        this.sleepingPos = pos;
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6875D, pos.m_123343_() + 0.5D);
    }

    public Optional<BlockPos> m_21257_() { return Optional.ofNullable(sleepingPos); }

    public boolean m_5803_() { return sleepingPos != null; }
}
