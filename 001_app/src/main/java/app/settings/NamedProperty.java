/*
 * Float animation property that keeps its name in a field subclasses can read.
 */
package app.settings;

public abstract class NamedProperty extends androidx.dynamicanimation.animation.FloatPropertyCompat {
    public final String name;

    public NamedProperty(String name) {
        super(name);
        this.name = name;
    }
}
