// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A configured feature with its placement steps, kept as data. */
public class PlacedFeature {
    /** Reads the id of a registered placed feature. */
    public static final Codec<Holder<PlacedFeature>> f_191773_ = new Codec<>() {
        // Accepts only an id string; the game's codec also accepts an inline placed feature.
        @Override
        public Holder<PlacedFeature> parse(JsonElement json) {
            return Registry.of(Registry.f_194567_).holder(new ResourceLocation(json.getAsString()));
        }
    };

    private final Holder<? extends ConfiguredFeature<?, ?>> feature;
    private final List<PlacementModifier> placement;

    /**
     * Has no place method, so placement steps are never run here.
     */
    public PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature;
        this.placement = List.copyOf(placement);
    }

    public Holder<? extends ConfiguredFeature<?, ?>> feature() {
        return feature;
    }

    @Override
    public String toString() {
        return "PlacedFeature{" + feature + ", " + placement + "}";
    }
}
