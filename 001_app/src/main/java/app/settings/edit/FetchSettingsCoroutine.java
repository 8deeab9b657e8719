/*
 * Queries a SettingsSource's current content URI for the name and value of every row and turns
 * each row into a Setting. This is the body that the global, secure and system sources start from
 * fetch. A null cursor or an empty result gives an empty list. Otherwise the rows are sorted with
 * the comparator from y.h_2(9) before they are returned. The source is kept so that create can
 * rebuild the coroutine for a new completion.
 */
package app.settings.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.Cursor;
import android.net.Uri;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.ArrayList;
import java.util.Collections;

public final class FetchSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsSource source;

   public FetchSettingsCoroutine(SettingsSource source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FetchSettingsCoroutine(this.source, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchSettingsCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ArrayList settings;
      Cursor cursor;
      readRows: {
         n9.g_2.G(result);
         // The projection puts _id at index 0, so name and value are read from columns 1 and 2.
         cursor = this.source.getApplication().getContentResolver().query(Uri.parse(this.source.getUri()), new String[]{"_id", "name", "value"}, (String)null, (String[])null, (String)null);
         settings = new ArrayList();
         if (cursor == null || cursor.moveToFirst() == false) {
            break readRows;
         }

         do {
            String name = cursor.getString(1);
            String value = cursor.getString(2);
            // A null column value becomes an empty string, so every Setting built here carries a
            // non-null value.
            if (value == null) {
               value = "";
            }

            settings.add(new Setting(name, value));
         } while (cursor.moveToNext());
      }

      // The close sits after the labelled block, so the cursor is released on the empty path as
      // well as the filled one.
      if (cursor != null) {
         cursor.close();
      }

      if (settings.size() > 1) {
         y.h_2 comparator = new y.h_2(9);
         if (settings.size() > 1) {
            Collections.sort(settings, comparator);
         }

         return settings;
      } else {
         return settings;
      }
   }
}
