// Stand-in for net.minecraftforge.common.IPlantable (Forge 43).
package net.minecraftforge.common;

public interface IPlantable {
}
