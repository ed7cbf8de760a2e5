/*
 * A Palladium ability that strips the one effect named by EFFECT from its entity on each tick its
 * power is enabled; disabled ticks change nothing, and the power holder is never read.
 */
package net.dralerix.destiny.power.ability;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.property.MobEffectProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class ImmuneToEffectAbility extends Ability {

    /**
     * A power's JSON names the effect. With none named, nothing is removed.
     */
    public static final PalladiumProperty<MobEffect> EFFECT = new MobEffectProperty("effect").configurable("The effect removed from the holder");

    public ImmuneToEffectAbility() {
        this.withProperty(EFFECT, null);
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        if (enabled) {
            // Removing on every tick means a reapplied effect lasts at most until the next enabled
            // tick; other effects stay.
            entity.m_21195_(entry.getProperty(EFFECT));
        }
    }
}
