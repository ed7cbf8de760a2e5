// Stand-in: property values, which a power's JSON sets in the game.
package net.threetag.palladium.power.ability;

import java.util.*;
import net.threetag.palladium.util.property.*;

public class AbilityInstance {
    private final Map<PalladiumProperty<?>, Object> values = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T> T getProperty(PalladiumProperty<T> property) { return (T) values.get(property); }
    public <T> void setUniqueProperty(PalladiumProperty<T> property, T value) { values.put(property, value); }
}
