// Stand-in: a property's default is not kept, an AbilityInstance starts with no values.
package net.threetag.palladium.power.ability;

import net.minecraft.world.entity.*;
import net.threetag.palladium.power.*;
import net.threetag.palladium.util.property.*;
import net.threetag.palladiumcore.registry.*;

public class Ability {
    public static final PalladiumRegistry<Ability> REGISTRY = new PalladiumRegistry<>();
    public <T> Ability withProperty(PalladiumProperty<T> property, T value) { return this; }
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {}
}
