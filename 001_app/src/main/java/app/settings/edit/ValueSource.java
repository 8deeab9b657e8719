package app.settings.edit;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the read-only sources: the list each one hands back from apply, empty since nothing is
 * written there.
 */
public enum ValueSource implements Function0<ArrayList<Setting>> {
   JAVA_PROPERTIES,
   LINUX_ENV;

   @Override
   public ArrayList<Setting> invoke() {
      return new ArrayList<>();
   }
}
