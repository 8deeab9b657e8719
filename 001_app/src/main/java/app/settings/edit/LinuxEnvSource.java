package app.settings.edit;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.model.Setting;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Read-only view of the process environment: edit and both deletes change nothing and return a new
 * empty list.
 */
public final class LinuxEnvSource implements SettingsOperations {
   public final Lazy values;

   public LinuxEnvSource() {
      this.values = LazyKt.lazy(ValueSource.LINUX_ENV);
   }

   @Override
   public Object fetch(Continuation completion) {
      return BuildersKt.withContext(Dispatchers.getIO(), new EnvironmentCoroutine(2, null), completion);
   }

   @Override
   public Object apply(List entries, Continuation completion) {
      // entries are ignored. The value held for LINUX_ENV is returned, cast to ArrayList.
      return (ArrayList)this.values.getValue();
   }

   @Override
   public Object edit(Setting entry, Continuation completion) {
      return new ArrayList();
   }

   @Override
   public Object bulkDelete(List names, Continuation completion) {
      return new ArrayList();
   }

   @Override
   public Object delete(String name, Continuation completion) {
      return new ArrayList();
   }

   @Override
   public String toString() {
      return "Linux Environment";
   }
}
