// Stand-in for net.minecraft.data.tags.TagsProvider (Minecraft 1.19.2).
package net.minecraft.data.tags;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator f_126539_;
    protected final Registry<T> f_126540_;
    private final String directory;
    private final Map<ResourceLocation, Set<ResourceLocation>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, Registry<T> registry, String directory) {
        this.f_126539_ = generator;
        this.f_126540_ = registry;
        this.directory = directory;
    }

    protected abstract void m_6577_();

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new LinkedHashSet<>()), f_126540_);
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        builders.clear();
        m_6577_();
        // No reference check runs here; Minecraft throws when a tag names an element or tag that
        // does not exist.
        for (Map.Entry<ResourceLocation, Set<ResourceLocation>> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            e.getValue().forEach(id -> values.add(id.toString()));
            json.add("values", values);
            Path path = f_126539_.m_123916_().resolve("data/" + e.getKey().m_135827_() + "/tags/" + directory + "/" + e.getKey().m_135815_() + ".json");
            output.m_213871_(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static class TagAppender<T> {
        private final Set<ResourceLocation> values;
        private final Registry<T> registry;

        TagAppender(Set<ResourceLocation> values, Registry<T> registry) {
            this.values = values;
            this.registry = registry;
        }

        public TagAppender<T> m_126582_(T value) {
            ResourceLocation id = registry.m_7981_(value);
            if (id == null) {
                throw new IllegalStateException("Unregistered value in tag: " + value);
            }
            values.add(id);
            return this;
        }
    }
}
