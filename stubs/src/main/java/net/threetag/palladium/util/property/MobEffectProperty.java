// Stand-in.
package net.threetag.palladium.util.property;

import net.minecraft.world.effect.*;

public class MobEffectProperty extends PalladiumProperty<MobEffect> {
    public MobEffectProperty(String key) { super(key); }
}
