// Stand-in for net.minecraft.core.particles.ParticleType (Minecraft 1.19.2).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String id;

    protected ParticleType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }
}
