// Stand-in for net.minecraft.world.entity.Entity (Minecraft 1.19.2).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

import javax.annotation.Nullable;

public abstract class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public double f_19854_, f_19855_, f_19856_;
    public boolean f_19861_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean removed;
    private boolean noGravity;
    private int remainingFireTicks;
    @Nullable
    private Entity vehicle;
    private final java.util.List<Entity> passengers = new java.util.ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.gatherCapabilities();
    }

    public EntityType<?> m_6095_() { return type; }

    protected abstract void m_8097_();

    /** saveWithoutId: of what the game saves, the attached capabilities and the entity's own data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Keeps the previous position, lowers fire ticks and counts ticks; the game's base tick also
     * handles water, lava and portals.
     */
    public void m_8119_() {
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
        if (remainingFireTicks > 0) --remainingFireTicks;
        ++this.f_19797_;
    }

    public void m_146870_() {
        this.removed = true;
        this.invalidateCaps();
    }

    public boolean isRemoved() { return removed; }

    public void m_6074_() { this.m_146870_(); }

    public boolean m_6084_() { return !removed; }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * The game also treats a removed entity as invulnerable; here only the flag counts.
     */
    public boolean m_6673_(DamageSource source) {
        return this.m_20147_();
    }

    /**
     * Always false in this stub; the game returns the entity's invulnerable flag.
     */
    public boolean m_20147_() { return false; }

    public boolean m_6094_() { return false; }

    public boolean m_6097_() { return true; }

    public boolean m_20145_() { return false; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public boolean m_6060_() { return remainingFireTicks > 0; }

    public boolean m_20070_() { return f_19853_.m_46758_(m_20183_()) || m_20072_(); }

    public boolean m_20072_() { return f_19853_.m_8055_(m_20183_()).m_60819_().m_205070_(FluidTags.f_13131_); }

    public boolean m_5842_() {
        return f_19853_.m_8055_(new BlockPos(m_20185_(), m_20188_(), m_20189_())).m_60819_().m_205070_(FluidTags.f_13131_);
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }

    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.f_19854_ = x; this.f_19855_ = y; this.f_19856_ = z;
        this.yRot = yRot; this.xRot = xRot;
    }

    public void m_6021_(double x, double y, double z) { m_19890_(x, y, z, yRot, xRot); }

    /** Plain movement: straight translation; going down, it stops on top of a block that blocks motion and is then on the ground, stepping on it. */
    public void m_6478_(MoverType type, Vec3 movement) {
        double x = m_20185_() + movement.f_82479_, y = m_20186_() + movement.f_82480_, z = m_20189_() + movement.f_82481_;
        f_19861_ = false;
        if (movement.f_82480_ <= 0.0D) {
            BlockPos below = new BlockPos(x, y - 1.0E-3D, z);
            if (f_19853_.m_8055_(below).m_60767_().m_76334_()) {
                y = below.m_123342_() + 1;
                f_19861_ = true;
            }
        }
        m_6034_(x, y, z);
        if (f_19861_) {
            BlockPos below = new BlockPos(x, y - 0.2D, z);
            BlockState state = f_19853_.m_8055_(below);
            state.m_60734_().m_141947_(f_19853_, below, state, this);
        }
    }

    /**
     * Empty here; the game calls entityInside on each block the bounding box overlaps.
     */
    protected void m_20101_() { }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return new BlockPos(position.f_82479_, position.f_82480_, position.f_82481_); }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public double m_20188_() { return position.f_82480_ + m_20192_(); }

    public double m_20208_(double scale) { return m_20185_() + (2.0 * f_19796_.m_188500_() - 1.0) * scale * m_20205_(); }

    public double m_20187_() { return m_20186_() + m_20206_() * f_19796_.m_188500_(); }

    public double m_20262_(double scale) { return m_20189_() + (2.0 * f_19796_.m_188500_() - 1.0) * scale * m_20205_(); }

    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    public boolean m_20068_() { return noGravity; }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    /**
     * partialTicks is ignored: the current rotation is used, with no interpolation as the game
     * does below 1.
     */
    public Vec3 m_20252_(float partialTicks) {
        double p = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }

    public float m_20205_() { return m_6972_(Pose.STANDING).f_20377_; }

    public float m_20206_() { return m_6972_(Pose.STANDING).f_20378_; }

    public float m_20192_() { return m_6431_(Pose.STANDING, m_6972_(Pose.STANDING)); }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }

    public AABB m_20191_() { return m_6972_(Pose.STANDING).m_20393_(m_20185_(), m_20186_(), m_20189_()); }

    public double m_20280_(Entity other) {
        double dx = m_20185_() - other.m_20185_(), dy = m_20186_() - other.m_20186_(), dz = m_20189_() - other.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Linear brightness over 15 here; the game maps light through the dimension's brightness
     * curve.
     */
    public float m_213856_() { return f_19853_.m_45524_(m_20183_(), 0) / 15.0F; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    /**
     * Always false here; the game reads the entity's synced silent flag.
     */
    public boolean m_20067_() { return false; }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /**
     * Unlike the game, no default pickup delay is set on the dropped item.
     */
    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_() || f_19853_.f_46443_) return null;
        ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        f_19853_.m_7967_(entity);
        return entity;
    }

    public void m_146850_(GameEvent event) { f_19853_.m_214171_(event, position, GameEvent.Context.m_223717_(this)); }

    @Nullable
    public Entity m_20202_() { return vehicle; }

    public boolean m_20160_() { return !passengers.isEmpty(); }

    /** startRiding: this entity mounts the given one. */
    public boolean m_20329_(Entity vehicle) {
        // Refuses while already riding, where the game dismounts first; it also skips the game's
        // check that the vehicle accepts the rider.
        if (this.vehicle != null || vehicle == this) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}
