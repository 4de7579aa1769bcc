// Stand-in for net.minecraft.core.particles.SimpleParticleType (Minecraft 1.19.2).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    SimpleParticleType(String id) {
        super(id);
    }
}
