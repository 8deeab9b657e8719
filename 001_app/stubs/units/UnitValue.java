/*
 * Stand-in for the invented name `units.UnitValue`, under which the recovered code reads kotlin's Unit
 * (`units.UnitValue.INSTANCE`).
 */
package units;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
