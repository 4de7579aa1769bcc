// Stand-in for net.minecraft.core.particles.ParticleTypes (Minecraft 1.19.2).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
    public static final ParticleType<BlockParticleOption> f_123814_ = new ParticleType<>("block");
}
