// Stand-in for net.minecraftforge.common.data.ExistingFileHelper (Forge 43).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
