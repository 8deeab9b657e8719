/*
 * Read-only source over the JVM system properties. fetch starts JavaPropertiesCoroutine through
 * d_2.K with m0_2.b. apply ignores its entries and returns the value held by values, which is
 * built from ValueSource.JAVA_PROPERTIES and cast to ArrayList. edit, bulkDelete and delete change
 * nothing and each returns a new empty list.
 */
package app.settings.edit;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.model.Setting;

import hc.m0_2;

import java.util.ArrayList;
import java.util.List;

public final class JavaPropertiesSource implements SettingsOperations {
   public final mb.h_2 values;

   public JavaPropertiesSource() {
      this.values = new mb.h_2(ValueSource.JAVA_PROPERTIES);
   }

   @Override
   public Object fetch(Continuation completion) {
      return com.bumptech.glide.d_2.K(completion, m0_2.b, new JavaPropertiesCoroutine(2, null));
   }

   @Override
   public Object apply(List entries, Continuation completion) {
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
      return "Java Properties";
   }
}
