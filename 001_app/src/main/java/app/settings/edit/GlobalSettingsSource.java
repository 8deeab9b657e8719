/*
 * Source for the Android global settings table, read and written through the content URI held in
 * currentUri. Each data operation starts its own coroutine through d_2.K with m0_2.b and the
 * caller's completion: FetchSettingsCoroutine, PutSettingsCoroutine, PutSettingCoroutine,
 * DeleteSettingsCoroutine or DeleteSettingByKeyCoroutine. This source is passed to each coroutine
 * so it can reach the application's content resolver and the URI. The edit mode starts as STANDARD
 * and is only stored here.
 */
package app.settings.edit;

import kotlin.coroutines.Continuation;

import android.app.Application;

import com.gardelia.settings.database.editor.data.model.Setting;

import hc.m0_2;

import java.util.ArrayList;
import java.util.List;

import app.settings.editor.ApplyTablesAction;
import app.settings.editor.BulkDeleteAction;

public final class GlobalSettingsSource implements SettingsSource {
   public final Application application;
   public final String baseUri = "content://settings/global";
   public final String providerUri = "content://com.gardelia.provider.SettingsDatabaseProvider/global";
   public String currentUri;
   public final String name;
   public EditMode editMode;

   public GlobalSettingsSource(Application application) {
      super();
      this.application = application;
      new ArrayList();
      this.currentUri = this.baseUri;
      // This lowercase table name comes from getName and differs from the capitalised label
      // returned by toString.
      this.name = "global";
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
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new FetchSettingsCoroutine(this, null));
   }

   @Override
   public Object apply(List entries, Continuation completion) {
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new PutSettingsCoroutine(this, entries, null));
   }

   @Override
   public Object edit(Setting entry, Continuation completion) {
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new PutSettingCoroutine(this, entry, null));
   }

   @Override
   public Object bulkDelete(List names, Continuation completion) {
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new DeleteSettingsCoroutine(this, names, null));
   }

   @Override
   public Object delete(String name, Continuation completion) {
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new DeleteSettingByKeyCoroutine(this, name, null));
   }

   @Override
   public String toString() {
      return "Global";
   }
}
