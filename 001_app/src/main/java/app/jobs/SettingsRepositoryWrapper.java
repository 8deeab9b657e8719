package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.Job;

/**
 * Saves a setting to a table as a job and exposes its logger and state flow.
 */
public interface SettingsRepositoryWrapper {
    ParameterEventLogger getLogger();

    StateFlow getStateFlow();

    Job saveSetting(Setting setting, Tables tables);

    /** getLogger under the name SettingDetailsViewModel reads it by. */
    default ParameterEventLogger getEditorState() {
        return getLogger();
    }

    /** getStateFlow under the name SettingDetailsViewModel reads it by. */
    default Flow getSaveEvents() {
        return getStateFlow();
    }
}
