// Stand-in: ids to values, in registration order.
package net.threetag.palladiumcore.registry;

import java.util.*;
import net.minecraft.resources.*;

public class PalladiumRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T get(ResourceLocation id) { return entries.get(id); }
    public Set<ResourceLocation> getIds() { return entries.keySet(); }
}
