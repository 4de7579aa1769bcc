// Stand-in for net.minecraft.world.entity.animal.FlyingAnimal (Minecraft 1.19.2).
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
