package app.settings.edit;

import app.settings.editor.SettingsViewModel;

import com.gardelia.settings.database.editor.data.model.SearchResult;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds one SettingsViewModel reference that is never reassigned.
 */
public final class DataManagerHolder {
   public final SettingsViewModel dataManager;

   public DataManagerHolder(SettingsViewModel dataManager) {
      super();
      this.dataManager = dataManager;
   }

   /**
    * The settings of every loaded table whose key or value holds the query, ignoring case, each with its table, in
    * the tables' order. A blank query finds nothing.
    */
   public final Flow<List<SearchResult>> search(String query) {
      List<SearchResult> results = new ArrayList<>();
      String needle = query.trim().toLowerCase(Locale.ROOT);
      if (!needle.isEmpty()) {
         for (Map.Entry<Tables, List<Setting>> entry : this.dataManager.getSettingsByTable().entrySet()) {
            for (Setting setting : entry.getValue()) {
               if (setting.getKey().toLowerCase(Locale.ROOT).contains(needle) || setting.getValue().toLowerCase(Locale.ROOT).contains(needle)) {
                  results.add(new SearchResult(setting, entry.getKey(), query));
               }
            }
         }
      }
      return FlowKt.flowOf(results);
   }
}
