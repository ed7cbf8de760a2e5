// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    /**
     * Ignores both entities, which the game's source records.
     */
    public DamageSource m_269036_(Entity causing, Entity direct) { return new DamageSource(); }
}
