// Stand-in for net.minecraft.world.effect.MobEffect (Minecraft 1.19.2).
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    protected MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
