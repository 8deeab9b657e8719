/*
 * Maps each Tables constant's ordinal to a fixed case number from 1 to 6, built once at class
 * load.
 */
package app.settings;

import com.gardelia.settings.database.editor.utils.Tables;

public abstract class TablesSwitchMap {
    public static final int[] $SwitchMap$com$gardelia$settings$database$editor$utils$Tables;

    static {
        // Indexing by ordinal keeps the numbers stable if constants are reordered; a constant not
        // listed, or missing at run time and so caught as NoSuchFieldError, keeps the default 0.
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
        try {
            map[Tables.ANDROID_PROPERTIES.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            map[Tables.JAVA_PROPERTIES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        try {
            map[Tables.LINUX_ENVIRONMENT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
            // ignored.
        }
        $SwitchMap$com$gardelia$settings$database$editor$utils$Tables = map;
    }
}
