/*
 * Stand-in for the obfuscated name `mb.j_2`, under which the recovered code reads kotlin's Unit (`mb.j_2.a`).
 */
package mb;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
