package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.Job;

/**
 * Saves a setting to a table as a job and exposes its logger and state flow.
 */
public interface SettingsRepositoryWrapper {
    ParameterEventLogger getLogger();

    StateFlow getStateFlow();

    Job saveSetting(Setting setting, Tables tables);
}
