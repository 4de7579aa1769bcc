// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (Forge 43).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
