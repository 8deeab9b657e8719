/*
 * Stand-in for the invented name `core.UnitValue`, under which the recovered code reads kotlin's Unit
 * (`UnitValue.INSTANCE`).
 */
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
