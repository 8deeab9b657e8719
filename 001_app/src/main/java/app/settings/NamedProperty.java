package app.settings;

/**
 * Base for animatable properties that carry a fixed name given at construction.
 */
public abstract class NamedProperty extends com.bumptech.glide.c_2 {
    public final String name;

    public NamedProperty(String name) {
        this.name = name;
    }
}
