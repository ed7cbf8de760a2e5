// Stand-in: posted on the mod bus once for each registry.
package net.minecraftforge.registries;


public class RegisterEvent {
    private final IForgeRegistry<?> registry;
    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
