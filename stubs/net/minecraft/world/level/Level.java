// Stand-in for net.minecraft.world.level.Level (Minecraft 1.19.2).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private final List<ScheduledTick> blockTicks = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    private long gameTime;
    private long dayTime;
    private boolean raining;
    private int updateDepth;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /** The stand-in keeps no local difficulty model: every position has normal difficulty's base value. */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(2.0F);
    }

    public RecipeManager m_7465_() {
        throw new IllegalStateException("only a server level has the recipe manager in the stand-in");
    }

    // Blocks

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // One default serves every position with no stored state, including positions outside the
        // height range. Vanilla returns a distinct void-air state there.
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!m_46749_(pos)) {
            return false;
        }
        pos = key(pos);
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        boolean moving = (flags & 64) != 0;
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, moving);
            if (m_8055_(pos).m_60734_() != state.m_60734_()) {
                return false;
            }
        }
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null && old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            existing.setRemoved();
            existing = null;
        }
        if (existing == null && state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                addBlockEntity(created);
            }
        }
        if (!f_46443_) {
            state.m_60734_().m_6807_(state, this, pos, old, moving);
        }
        // Flag 1 is never acted on here. Unlike vanilla, neighbours get no neighbour-changed
        // calls, only these shape updates.
        if ((flags & 16) == 0 && updateDepth < 512) {
            updateDepth++;
            try {
                updateNeighbourShapes(pos, state, flags);
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    /**
     * Unlike vanilla, a neighbour whose update yields air is just set to air rather than destroyed
     * with drops, and indirect shape updates are not run. Directions follow Direction.values()
     * rather than vanilla's order of west, east, north, south, down, up.
     */
    private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
            BlockState neighbor = m_8055_(neighborPos);
            if (neighbor.m_60795_()) {
                continue;
            }
            BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, pos);
            if (updated != neighbor) {
                m_7731_(neighborPos, updated, flags & ~1);
            }
        }
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, m_6425_(pos).createLegacyBlock(), 3 | (moving ? 64 : 0));
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored. Unlike vanilla, nothing drops, and no break effects or game
        // event are produced.
        if (m_8055_(pos).m_60795_()) {
            return false;
        }
        return m_7731_(pos, m_6425_(pos).createLegacyBlock(), 3);
    }

    // Block entities

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    private void addBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(key(blockEntity.m_58899_()), blockEntity);
        blockEntity.onLoad();
    }

    // Entities

    @Override
    public boolean m_7967_(Entity entity) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    /** Driver: takes an entity out of this level without removing it (a player changing dimension). */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.isRemoved() && clazz.isInstance(entity) && entity.m_20191_().m_82381_(box)) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    @Override
    public List<Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.isRemoved() && entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    /** Every entity in the level that is not removed. */
    public List<Entity> getEntities() {
        entities.removeIf(Entity::isRemoved);
        return List.copyOf(entities);
    }

    // Time, weather, sky

    @Override
    public long m_46468_() {
        return dayTime;
    }

    protected void setDayTimeValue(long time) {
        this.dayTime = time;
    }

    /** Night is the part of each 24000-tick day from 13000 to 23000 (no sky-darkness model). */
    public boolean m_46462_() {
        long timeOfDay = dayTime % 24000L;
        return timeOfDay >= 13000L && timeOfDay < 23000L;
    }

    public boolean m_46461_() {
        return !m_46462_();
    }

    public boolean m_46471_() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /**
     * Vanilla also needs the top surface of the column to be no higher than pos, and a biome there
     * warm enough for rain. Here, rain plus open sky suffices.
     */
    public boolean m_46758_(BlockPos pos) {
        return raining && m_45527_(pos);
    }

    /** Sky is seen when no block above in the same column blocks motion (no light engine). */
    @Override
    public boolean m_45527_(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos at = entry.getKey();
            if (at.m_123341_() == pos.m_123341_() && at.m_123343_() == pos.m_123343_() && at.m_123342_() > pos.m_123342_()
                    && entry.getValue().m_60767_().m_76334_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        // Light given off by blocks is not counted. Vanilla takes the larger of the block light
        // and the darkened sky light.
        return m_45527_(pos) ? Math.max(0, 15 - skyDarken) : 0;
    }

    /**
     * Both height bounds are fixed for every dimension, while vanilla reads them from the
     * dimension type.
     */
    @Override
    public int m_141937_() {
        return -64;
    }

    @Override
    public int m_151558_() {
        return 320;
    }

    // Biomes

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        // Biomes are stored per exact position. Vanilla keeps them in 4-block cells, so there one
        // setting covers nearby positions too.
        Holder<Biome> biome = biomes.get(pos);
        return biome != null ? biome : Biomes.holder(Biomes.f_48202_);
    }

    public void setBiome(BlockPos pos, Holder<Biome> biome) {
        biomes.put(key(pos), biome);
    }

    // Ticks

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        BlockPos at = key(pos);
        for (ScheduledTick tick : blockTicks) {
            if (tick.pos().equals(at) && tick.block() == block) {
                return;
            }
        }
        blockTicks.add(new ScheduledTick(at, block, gameTime + delay));
    }

    /** Fluids do not flow in the stand-in: a scheduled fluid tick never runs. */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }

    /** Driver: one game tick. Block entities through their block's ticker, then entities, then due block ticks. */
    @SuppressWarnings("unchecked")
    public void tick() {
        // Vanilla runs due block ticks before entities and block entities after them, and a game
        // rule can stop the day-time advance. Neither holds here.
        gameTime++;
        dayTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.isRemoved()) {
                continue;
            }
            BlockState state = m_8055_(blockEntity.m_58899_());
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker<BlockEntity> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
        if (this instanceof ServerLevel server) {
            List<ScheduledTick> due = new ArrayList<>();
            blockTicks.removeIf(tick -> tick.due() <= gameTime && due.add(tick));
            for (ScheduledTick tick : due) {
                BlockState state = m_8055_(tick.pos());
                if (state.m_60713_(tick.block())) {
                    tick.block().m_213897_(state, server, tick.pos(), f_46441_);
                }
            }
        }
    }

    /** Driver: one random tick of the block at pos (random ticks happen only when asked). */
    public void randomTick(BlockPos pos) {
        if (!(this instanceof ServerLevel server)) {
            throw new IllegalStateException("random ticks run on a server level");
        }
        BlockState state = m_8055_(pos);
        state.m_60734_().m_213898_(state, server, key(pos), f_46441_);
    }

    // Sounds (recorded, not played); particles and game events are not kept

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }

    public record PlayedSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }
}
