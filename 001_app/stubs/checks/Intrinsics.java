/*
 * Stand-in for the invented name `checks.Intrinsics`, under which the recovered code calls kotlin's Intrinsics. Each
 * member hands on to the real library member.
 */
package checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
