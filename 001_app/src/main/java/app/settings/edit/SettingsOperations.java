/*
 * Operations shared by the settings sources, in suspend calling form: each takes a Continuation
 * that completes with a list of Setting. They fetch all settings, apply a list, edit one setting,
 * delete a list or delete by name.
 */
package app.settings.edit;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

public interface SettingsOperations {
   Object fetch(Continuation<? super List<Setting>> completion);

   Object apply(List<Setting> entries, Continuation<? super List<Setting>> completion);

   Object edit(Setting entry, Continuation<? super List<Setting>> completion);

   Object bulkDelete(List<Setting> names, Continuation<? super List<Setting>> completion);

   Object delete(String name, Continuation<? super List<Setting>> completion);
}
