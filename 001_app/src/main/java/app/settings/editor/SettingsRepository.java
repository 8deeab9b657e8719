package app.settings.editor;

import android.content.Context;
import app.flow.FlowWrapper;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.settings.flow.SettingsMapper;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Exposes stored values as flows, all built on one database obtained through a property delegate
 * on the context.
 */
public final class SettingsRepository {
   public final DataStore<androidx.datastore.preferences.core.Preferences> database;
   /** The same store, under the name MainViewModel reads it by. */
   public final DataStore<Preferences> dataStore;
   /** The same store, under the name SaveOnboardingFlagJob writes the onboarding flag through. */
   public final DataStore<Preferences> store;
   public final FlowWrapper tablesFlow;
   public final FlowWrapper settingsFlow;
   public final FlowWrapper backupFlow;
   public final FlowWrapper themeFlow;
   public final FlowWrapper sessionFlow;
   public final FlowWrapper dialogFlow;
   public final FlowWrapper onboardingFlow;
   public final FlowWrapper editingModeFlow;
   public final FlowWrapper uiModeFlow;
   /** SettingsCollector's name for tablesFlow: the swipe-to-delete hint counter, which SwipeDeleteBalloon reads and sets. */
   public final FlowWrapper updates;

   public SettingsRepository(Context context) {
      super();
      this.database = SettingsStoreKtKt.getDataStore(context);
      this.dataStore = this.database;
      this.store = this.database;
      this.filesDir = context.getFilesDir();
      // Each field reads database.flow() on its own. The first six pass it through a
      // SettingsMapper, and the last three wrap it unmapped.
      this.tablesFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(4, null)), 1);
      this.settingsFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(1, null)), 2);
      this.backupFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(6, null)), 3);
      this.themeFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(5, null)), 4);
      this.sessionFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(3, null)), 5);
      this.dialogFlow = new FlowWrapper(FlowKt.map(this.database.getData(), new SettingsMapper(2, null)), 6);
      this.onboardingFlow = new FlowWrapper(this.database.getData(), 7);
      this.editingModeFlow = new FlowWrapper(this.database.getData(), 8);
      this.uiModeFlow = new FlowWrapper(this.database.getData(), 9);
      this.updates = this.tablesFlow;
   }

   /** Where the app keeps its files; the Reset to Default backup's JSON lies there. */
   public final java.io.File filesDir;

   /**
    * The JSON of the Reset to Default backup (the settings of each table as the first start found
    * them), read from default_backup.json in the app's files; throws when the file can't be read.
    */
   public final String readDefaultBackupJson() throws java.io.IOException {
      return new String(java.nio.file.Files.readAllBytes(new java.io.File(filesDir, "default_backup.json").toPath()), java.nio.charset.StandardCharsets.UTF_8);
   }
}
