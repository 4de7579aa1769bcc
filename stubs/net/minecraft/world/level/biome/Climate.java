// Stand-in for net.minecraft.world.level.biome.Climate (Minecraft 1.19.2).
package net.minecraft.world.level.biome;

public class Climate {
    public record Parameter(long min, long max) {
        public static Parameter m_186822_(float min, float max) {
            if (min > max) {
                throw new IllegalArgumentException("min > max: " + min + " " + max);
            }
            return new Parameter((long) (min * 10000.0F), (long) (max * 10000.0F));
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                 Parameter depth, Parameter weirdness, long offset) {
    }
}
