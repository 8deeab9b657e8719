/*
 * Stand-in for the invented name `core.UnitValue`, under which the recovered code reads kotlin's Unit
 * (`UnitValue.INSTANCE`, the real Unit.INSTANCE).
 */
package core;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
