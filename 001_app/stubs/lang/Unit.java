/*
 * Stand-in for the invented name `lang.Unit`, under which the recovered code reads kotlin's Unit
 * (`Unit.INSTANCE`, the real kotlin.Unit.INSTANCE).
 */
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
