// Stand-in for net.minecraft.world.item.crafting.RecipeManager (Minecraft 1.19.2).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

/** Recipes loaded from data: full recipes for types with a registered serializer, bare ids for the vanilla crafting types. */
public class RecipeManager {
    /**
     * Has no per-type map and no lookup by id, unlike vanilla.
     */
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();
    private final Set<ResourceLocation> ids = new HashSet<>();

    /** Records a loaded recipe id; recipe is null for types known by id only. Replaces an earlier entry. */
    public void add(ResourceLocation id, @Nullable Recipe<?> recipe) {
        ids.add(id);
        if (recipe != null) {
            byName.put(id, recipe);
        } else {
            byName.remove(id);
        }
    }

    public boolean knows(ResourceLocation id) {
        return ids.contains(id);
    }

    public Set<ResourceLocation> ids() {
        return Set.copyOf(ids);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : byName.values()) {
            if (recipe.m_6671_() == type) {
                found.add((T) recipe);
            }
        }
        return found;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
