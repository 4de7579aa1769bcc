// Stand-in for net.minecraft.core.Registry (Minecraft 1.19.2).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.IForgeRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger("Registry");
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    public static final ResourceKey<Registry<Block>> f_122901_ = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final ResourceKey<Registry<Item>> f_122904_ = ResourceKey.m_135788_(new ResourceLocation("item"));
    public static final ResourceKey<Registry<Level>> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
    public static final ResourceKey<Registry<PlacedFeature>> f_194567_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature"));

    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    protected Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    /** The one registry under this key, created when first asked for. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>((ResourceKey<Registry<T>>) k));
    }

    /** The keys of every registry made so far, in the order they were made. */
    public static synchronized java.util.List<ResourceKey<?>> keys() {
        return new ArrayList<>(ALL.keySet());
    }

    public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) {
        registry.register(new ResourceLocation(id), value);
        return value;
    }

    @Override
    public ResourceKey<Registry<T>> getRegistryKey() {
        return key;
    }

    @Override
    public synchronized void register(ResourceLocation id, T value) {
        Holder.Reference<T> old = byId.get(id);
        if (old != null) {
            LOGGER.warn("Registry {}: {} registered twice, the new entry replaces the old one", key.m_135782_(), id);
            byValue.remove(old.m_203334_());
            old.bind(value);
        } else {
            byId.put(id, new Holder.Reference<>(ResourceKey.m_135785_(key, id), value));
        }
        byValue.put(value, id);
    }

    public Holder.Reference<T> holder(ResourceLocation id) {
        return byId.get(id);
    }

    public Holder.Reference<T> holderOf(T value) {
        ResourceLocation id = byValue.get(value);
        return id == null ? null : byId.get(id);
    }

    public ResourceLocation m_7981_(T value) {
        return byValue.get(value);
    }

    @Override
    public T getValue(ResourceLocation id) {
        Holder.Reference<T> h = byId.get(id);
        return h == null ? null : h.m_203334_();
    }

    @Override
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public synchronized Collection<T> getValues() {
        Collection<T> all = new ArrayList<>();
        byId.values().forEach(h -> all.add(h.m_203334_()));
        return all;
    }

    public synchronized Collection<ResourceLocation> keySet() {
        return new ArrayList<>(byId.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        return getValues().iterator();
    }
}
