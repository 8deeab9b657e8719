/*
 * Stand-in for the obfuscated name `androidx.lifecycle.m0_2`, lifecycle's Observer: the real callback
 * (onChanged) calls `d`, the name the implementations override.
 */
package androidx.lifecycle;

public interface m0_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
