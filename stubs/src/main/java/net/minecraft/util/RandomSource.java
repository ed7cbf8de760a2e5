// Stand-in, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return new Random()::nextDouble; }
    double m_188500_();
    default float m_188501_() { return (float) m_188500_(); }
    /**
     * No bound check; the game's throws on bounds below 1.
     */
    default int m_188503_(int bound) { return (int) (m_188500_() * bound); }
}
