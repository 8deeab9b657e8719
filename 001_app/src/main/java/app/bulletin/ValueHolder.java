/*
 * Base holding one float; IndexedOffset is a subtype used as a threshold.
 */
package app.bulletin;

public abstract class ValueHolder {
    public float value;
}
