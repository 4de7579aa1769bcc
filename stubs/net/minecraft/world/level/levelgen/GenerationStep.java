// Stand-in for net.minecraft.world.level.levelgen.GenerationStep (Minecraft 1.19.2).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /**
     * Only four steps here, so ordinals differ from Minecraft's eleven.
     */
    public enum Decoration {
        LAKES, LOCAL_MODIFICATIONS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
    }
}
