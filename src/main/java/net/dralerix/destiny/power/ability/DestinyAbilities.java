/*
 * Creates the destiny ability register with Palladium and adds one entry, immune_to_effect, built
 * by ImmuneToEffectAbility's constructor.
 */
package net.dralerix.destiny.power.ability;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class DestinyAbilities {

    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("destiny", Ability.REGISTRY);

    public static final RegistrySupplier<Ability> IMMUNE_TO_EFFECT = ABILITIES.register("immune_to_effect", ImmuneToEffectAbility::new);

    /**
     * Calling this makes the static fields above run, so the entry is added to ABILITIES.
     */
    public static void init() {
        // Loads the class
    }
}
