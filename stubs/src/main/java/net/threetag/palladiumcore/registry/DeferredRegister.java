// Stand-in: register() fills its registry.
package net.threetag.palladiumcore.registry;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final String modid;
    private final PalladiumRegistry<T> registry;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(String modid, PalladiumRegistry<T> registry) {
        this.modid = modid;
        this.registry = registry;
    }
    public static <T> DeferredRegister<T> create(String modid, PalladiumRegistry<T> registry) { return new DeferredRegister<>(modid, registry); }
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<R> supplier) {
        entries.add(() -> registry.register(new ResourceLocation(modid, id), supplier.get()));
        // Not linked to the entry, unlike Palladium Core's supplier, which yields the registered
        // value.
        return new RegistrySupplier<>();
    }
    public void register() { entries.forEach(Runnable::run); }
}
