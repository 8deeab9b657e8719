/*
 * Stand-in for the invented name `support.SurfaceColors`, an R8 merge of outlined helpers. `combineHash` is the
 * outlined step of a Kotlin data-class hashCode: (hash of the value + the hash so far) times the multiplier.
 */
package support;

public final class SurfaceColors {
    private SurfaceColors() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
