// Stand-in for net.minecraftforge.registries.RegistryObject (Forge 43).
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;

    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Holder<T> holder() {
        return (Holder<T>) Registry.of((ResourceKey) registryKey).holder(name);
    }

    @Override
    public T get() {
        // Looks the holder up on every call, where Forge's RegistryObject caches the value once
        // registries are filled.
        Holder<T> h = holder();
        return Objects.requireNonNull(h == null ? null : h.m_203334_(), () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
