// Stand-in.
package net.threetag.palladium.util.property;

public abstract class PalladiumProperty<T> {
    /**
     * The key is not kept here, unlike Palladium.
     */
    protected PalladiumProperty(String key) {}
    public PalladiumProperty<T> configurable(String description) { return this; }
}
