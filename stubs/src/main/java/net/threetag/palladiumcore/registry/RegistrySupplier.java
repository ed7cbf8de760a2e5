// Stand-in.
package net.threetag.palladiumcore.registry;

/**
 * Empty here; the library's class supplies the registered value.
 */
public class RegistrySupplier<T> {}
