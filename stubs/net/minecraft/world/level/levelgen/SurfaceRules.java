// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen;

import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

/** Surface rules as data, with a plain evaluator over a described surface position (no terrain is generated). */
public class SurfaceRules {
    public static final ConditionSource f_189375_ = new Flag("on_floor");
    public static final ConditionSource f_189376_ = new Flag("under_floor");

    /**
     * Both arguments are ignored here, while Minecraft's water check depends on the offset and the
     * surface depth multiplier.
     */
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return new Flag("water");
    }

    public static ConditionSource m_189381_() {
        return new Flag("steep");
    }

    public static ConditionSource m_189425_() {
        return new Flag("above_preliminary_surface");
    }

    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
        return new BiomeCondition(Set.of(biomes));
    }

    public static RuleSource m_198272_(RuleSource... rules) {
        return new Sequence(List.of(rules));
    }

    public static RuleSource m_189394_(ConditionSource condition, RuleSource rule) {
        return new TestRule(condition, rule);
    }

    public static RuleSource m_189390_(BlockState state) {
        return new StateRule(state);
    }

    /** A surface position: its biome and the flags named by the conditions that hold there. */
    public record Context(ResourceKey<Biome> biome, Set<String> flags) {
    }

    public interface ConditionSource {
        boolean test(Context context);
    }

    public interface RuleSource {
        @Nullable
        BlockState apply(Context context);
    }

    public record Flag(String name) implements ConditionSource {
        @Override
        public boolean test(Context context) {
            return context.flags().contains(name);
        }
    }

    public record BiomeCondition(Set<ResourceKey<Biome>> biomes) implements ConditionSource {
        @Override
        public boolean test(Context context) {
            return biomes.contains(context.biome());
        }
    }

    public record Sequence(List<RuleSource> rules) implements RuleSource {
        @Override
        public BlockState apply(Context context) {
            for (RuleSource rule : rules) {
                BlockState state = rule.apply(context);
                if (state != null) {
                    return state;
                }
            }
            return null;
        }
    }

    public record TestRule(ConditionSource condition, RuleSource rule) implements RuleSource {
        @Override
        public BlockState apply(Context context) {
            return condition.test(context) ? rule.apply(context) : null;
        }
    }

    public record StateRule(BlockState state) implements RuleSource {
        @Override
        public BlockState apply(Context context) {
            return state;
        }
    }
}
