// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain objects here, not registered particle types.
     */
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(), f_123778_ = new SimpleParticleType();
}
