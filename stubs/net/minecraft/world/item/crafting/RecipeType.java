// Stand-in for net.minecraft.world.item.crafting.RecipeType (Minecraft 1.19.2).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
