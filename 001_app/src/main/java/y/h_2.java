package y;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The merged Comparator lambdas the sources sort their settings with: ids 9 (FetchSettingsCoroutine), 10
 * (JavaPropertiesCoroutine) and 11 (EnvironmentCoroutine) each order two settings by key.
 */
public final class h_2 implements Comparator {
   public final int id;

   public h_2(int id) {
      this.id = id;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.id) {
         case 9:
         case 10:
         case 11:
            return ComparisonsKt.compareValues(((Setting)first).getKey(), ((Setting)second).getKey());
         default:
            throw new IllegalStateException("no comparator " + this.id);
      }
   }
}
