/*
 * Contract for persisting settings: a batch save from a map, a single save to a table, and a state
 * flow; both saves return a Job.
 */
package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlinx.coroutines.flow.StateFlow;

import java.util.Map;

import kotlinx.coroutines.Job;

public interface SettingsRepository {
    Job saveParameters(Map map);

    Job saveSetting2(Setting setting, Tables tables);

    StateFlow getStateFlow2();
}
