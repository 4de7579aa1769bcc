// Stand-in for net.minecraftforge.fluids.FluidType (Forge 43).
package net.minecraftforge.fluids;

public class FluidType {
}
