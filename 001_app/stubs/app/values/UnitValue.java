/*
 * Stand-in for the invented name `app.values.UnitValue`, under which the recovered code reads kotlin's
 * Unit.INSTANCE.
 */
package app.values;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
