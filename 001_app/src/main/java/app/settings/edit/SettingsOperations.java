package app.settings.edit;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

/**
 * Operations every source supports; the read-only sources implement the writes as calls that
 * return an empty list.
 */
public interface SettingsOperations {
   Object fetch(Continuation completion);

   Object apply(List entries, Continuation completion);

   Object edit(Setting entry, Continuation completion);

   Object bulkDelete(List names, Continuation completion);

   Object delete(String name, Continuation completion);
}
