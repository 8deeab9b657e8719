package app.settings.edit;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import android.app.Application;

import com.gardelia.settings.database.editor.data.model.Setting;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import app.settings.editor.ApplyTablesAction;
import app.settings.editor.BulkDeleteAction;

/**
 * Source for the secure settings table, built like the global and system sources.
 */
public final class SecureSettingsSource implements SettingsSource {
   public final Application application;
   public final String baseUri = "content://settings/secure";
   public final String providerUri = "content://com.gardelia.provider.SettingsDatabaseProvider/secure";
   public String currentUri;
   public final String name;
   public EditMode editMode;

   public SecureSettingsSource(Application application) {
      super();
      this.application = application;
      new ArrayList();
      // Reads start at the Android settings provider. currentUri is public and is the URI
      // FetchSettingsCoroutine queries.
      this.currentUri = this.baseUri;
      this.name = "secure";
      this.editMode = EditMode.STANDARD;
   }

   @Override
   public Application getApplication() {
      return this.application;
   }

   @Override
   public String getUri() {
      return this.currentUri;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public EditMode getEditMode() {
      return this.editMode;
   }

   @Override
   public void setEditMode(EditMode editMode) {
      this.editMode = editMode;
   }

   @Override
   public Object fetch(Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new FetchSettingsCoroutine(this, null), completion);
   }

   @Override
   public Object apply(List entries, Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new PutSettingsCoroutine(this, entries, null), completion);
   }

   @Override
   public Object edit(Setting entry, Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new PutSettingCoroutine(this, entry, null), completion);
   }

   @Override
   public Object bulkDelete(List names, Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new DeleteSettingsCoroutine(this, names, null), completion);
   }

   @Override
   public Object delete(String name, Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new DeleteSettingByKeyCoroutine(this, name, null), completion);
   }

   @Override
   public String toString() {
      // Display label, while name holds the lowercase table name.
      return "Secure";
   }
}
