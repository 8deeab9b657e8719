/*
 * Captures the generic type map of Tables to lists of Setting, so Gson can rebuild it with element
 * types.
 */
package app.settings;

import com.google.gson.reflect.TypeToken;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import java.util.List;
import java.util.Map;

public final class SettingsMapType extends TypeToken<Map<Tables, ? extends List<? extends Setting>>> {
}
