package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import java.util.Map;

import kotlinx.coroutines.Job;

/**
 * Starts saves as jobs and exposes a state flow.
 */
public interface SettingsRepository {
    Job saveParameters(Map map);

    Job saveSetting2(Setting setting, Tables tables);

    StateFlow getStateFlow2();

    /** saveSetting2 under the name SettingDetailsViewModel calls it by. */
    default Job writeSetting(Setting setting, Tables tables) {
        return saveSetting2(setting, tables);
    }

    /** saveParameters under the name SettingDetailsViewModel calls it by. */
    default Job writeSettings(Map map) {
        return saveParameters(map);
    }

    /** getStateFlow2 under the name SettingDetailsViewModel reads it by. */
    default Flow getWriteEvents() {
        return getStateFlow2();
    }
}
