package app.settings.editor;

import android.content.Context;
import app.flow.FlowWrapper;
import app.flow.SettingsDatabase;
import app.settings.flow.SettingsMapper;
import streams.TransformFlow;

/**
 * Exposes stored values as flows, all built on one database obtained through a property delegate
 * on the context.
 */
public final class SettingsRepository {
   public final SettingsDatabase database;
   public final FlowWrapper tablesFlow;
   public final FlowWrapper settingsFlow;
   public final FlowWrapper backupFlow;
   public final FlowWrapper themeFlow;
   public final FlowWrapper sessionFlow;
   public final FlowWrapper dialogFlow;
   public final FlowWrapper onboardingFlow;
   public final FlowWrapper editingModeFlow;
   public final FlowWrapper uiModeFlow;

   public SettingsRepository(Context context) {
      super();
      this.database = (SettingsDatabase)SettingsRepositoryKt.dataStore.getValue(context, SettingsRepositoryKt.delegatedProperties[0]);
      // Each field reads database.flow() on its own. The first six pass it through a
      // SettingsMapper, and the last three wrap it unmapped.
      this.tablesFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(4, null)), 1);
      this.settingsFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(1, null)), 2);
      this.backupFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(6, null)), 3);
      this.themeFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(5, null)), 4);
      this.sessionFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(3, null)), 5);
      this.dialogFlow = new FlowWrapper(new TransformFlow(this.database.flow(), new SettingsMapper(2, null)), 6);
      this.onboardingFlow = new FlowWrapper(this.database.flow(), 7);
      this.editingModeFlow = new FlowWrapper(this.database.flow(), 8);
      this.uiModeFlow = new FlowWrapper(this.database.flow(), 9);
   }
}
