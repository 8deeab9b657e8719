/*
 * Stand-in for the invented name `lang.Strings`, under which the recovered code calls kotlin's String.format
 * (StringsKt__StringsJVMKt.format: java's String.format with the default locale). The member hands on to it.
 */
package lang;

public final class Strings {
    private Strings() {
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
