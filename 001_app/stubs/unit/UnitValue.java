/*
 * Stand-in for the invented name `unit.UnitValue`, under which the recovered code reads kotlin's Unit
 * (`UnitValue.INSTANCE`).
 */
package unit;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
