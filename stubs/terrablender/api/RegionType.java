// Stand-in for terrablender.api.RegionType (TerraBlender).
package terrablender.api;

public enum RegionType {
    /**
     * Only OVERWORLD here; TerraBlender also has NETHER.
     */
    OVERWORLD
}
