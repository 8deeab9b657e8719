/*
 * Builds, once at class load, a lookup from Tables ordinals to small case numbers, so switch code
 * can map a constant to a fixed branch whatever the enum's order.
 */
package app.settings;

import app.types.FieldType;

import com.gardelia.settings.database.editor.utils.Tables;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$com$gardelia$settings$database$editor$utils$Tables;

    static {
        // Sized to the enum; SYSTEM, SECURE and GLOBAL get 1 to 3 and every other constant keeps
        // 0. A constant missing at run time raises NoSuchFieldError, which is swallowed so its
        // slot also stays 0.
        int[] map = new int[Tables.values().length];
        try {
            map[Tables.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            map[Tables.SECURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            map[Tables.GLOBAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        $SwitchMap$com$gardelia$settings$database$editor$utils$Tables = map;
        int[] fieldTypeMap = new int[FieldType.values().length];
        try {
            fieldTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            fieldTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            fieldTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            fieldTypeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
    }
}
