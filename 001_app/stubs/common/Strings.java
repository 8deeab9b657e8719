/*
 * Stand-in for the invented name `common.Strings`, under which the recovered code calls an R8 string outline:
 * `concat` appends its two strings to the builder and returns its text (StringBuilder.append/toString).
 */
package common;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
