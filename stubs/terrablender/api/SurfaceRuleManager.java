// Stand-in for terrablender.api.SurfaceRuleManager (TerraBlender).
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    public static synchronized void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** The rules kept for a namespace, or null. */
    public static synchronized SurfaceRules.RuleSource getNamespacedRules(RuleCategory category, String namespace) {
        return RULES.getOrDefault(category, Map.of()).get(namespace);
    }

    /**
     * Only OVERWORLD here; TerraBlender also has a NETHER category.
     */
    public enum RuleCategory {
        OVERWORLD
    }
}
