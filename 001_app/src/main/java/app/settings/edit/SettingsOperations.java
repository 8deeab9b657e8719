package app.settings.edit;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

/**
 * Operations every source supports; the read-only sources implement the writes as calls that
 * return an empty list.
 */
public interface SettingsOperations {
   Object fetch(pb.e_2 completion);

   Object apply(List entries, pb.e_2 completion);

   Object edit(Setting entry, pb.e_2 completion);

   Object bulkDelete(List names, pb.e_2 completion);

   Object delete(String name, pb.e_2 completion);
}
