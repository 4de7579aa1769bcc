// Stand-in for terrablender.api.ParameterUtils (TerraBlender).
package terrablender.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.level.biome.Climate;

/** The vanilla ranges behind the named slices are not rebuilt: a point built from a name holds null for that parameter. */
public class ParameterUtils {
    /**
     * These four enums hold only two constants each; TerraBlender's name many more slices.
     */
    public enum Continentalness { MID_INLAND, FAR_INLAND }

    public enum Erosion { EROSION_2, EROSION_4 }

    public enum Weirdness { LOW_SLICE_NORMAL_DESCENDING, LOW_SLICE_VARIANT_ASCENDING }

    public enum Humidity { NEUTRAL, ARID }

    public static class ParameterPointListBuilder {
        private List<Climate.Parameter> temperatures = nameOnly(1);
        private List<Climate.Parameter> humidities = nameOnly(1);
        private List<Climate.Parameter> continentalnesses = nameOnly(1);
        private List<Climate.Parameter> erosions = nameOnly(1);
        private List<Climate.Parameter> weirdnesses = nameOnly(1);

        private static List<Climate.Parameter> nameOnly(int count) {
            return Arrays.asList(new Climate.Parameter[count]);
        }

        public ParameterPointListBuilder temperature(Climate.Parameter... values) {
            temperatures = List.of(values);
            return this;
        }

        public ParameterPointListBuilder humidity(Climate.Parameter... values) {
            humidities = List.of(values);
            return this;
        }

        public ParameterPointListBuilder humidity(Humidity... values) {
            humidities = nameOnly(values.length);
            return this;
        }

        public ParameterPointListBuilder continentalness(Continentalness... values) {
            continentalnesses = nameOnly(values.length);
            return this;
        }

        public ParameterPointListBuilder erosion(Erosion... values) {
            erosions = nameOnly(values.length);
            return this;
        }

        public ParameterPointListBuilder weirdness(Weirdness... values) {
            weirdnesses = nameOnly(values.length);
            return this;
        }

        public List<Climate.ParameterPoint> build() {
            List<Climate.ParameterPoint> points = new ArrayList<>();
            // Depth is always null and offset always 0 here, since this builder has no setters for
            // them, unlike TerraBlender's.
            for (Climate.Parameter t : temperatures)
                for (Climate.Parameter h : humidities)
                    for (Climate.Parameter c : continentalnesses)
                        for (Climate.Parameter e : erosions)
                            for (Climate.Parameter w : weirdnesses)
                                points.add(new Climate.ParameterPoint(t, h, c, e, null, w, 0L));
            return points;
        }
    }
}
