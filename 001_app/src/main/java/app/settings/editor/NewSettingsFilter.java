/*
 * Finds, for each table in settingsByTable, the stored settings whose keys are absent from the
 * incoming list, that is, the ones the incoming data drops. invoke makes a copy through create and
 * runs invokeSuspend. invokeSuspend reads store._settingsByTable and writes each table's non-empty
 * list into the shared result map without suspending. Example: stored a, b, c and incoming a, c
 * record [b] for that table.
 */
package app.settings.editor;

import app.subscription.StorageUtil;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;
import kotlinx.coroutines.CoroutineScope;
import core.UnitValue;
import collections.CollectionUtils;
import collections.IterableUtils;
import collections.SetUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewSettingsFilter extends SuspendContinuation implements SuspendAction {
   /**
    * Output, filled in place; a table with nothing dropped gets no entry.
    */
   public final Map result;
   public final Map settingsByTable;
   public final SettingsViewModel store;

   public NewSettingsFilter(Map settingsByTable, SettingsViewModel store, Map result, Continuation continuation) {
      super(2, continuation);
      this.settingsByTable = settingsByTable;
      this.store = store;
      this.result = result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument is unused; the copy shares the same input, store and output maps.
      return (Continuation)(new NewSettingsFilter(this.settingsByTable, this.store, this.result, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NewSettingsFilter)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      StorageUtil.throwOnFailure(result);
      Iterator iterator = ((Iterable)this.settingsByTable.entrySet()).iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Tables table = (Tables)entry.getKey();
         List settings = (List)entry.getValue();
         // An unloaded table becomes an empty list, so nothing can be dropped and no entry is
         // written.
         List stored = (List)this.store._settingsByTable.get(table);
         List existing = stored;
         if (stored == null) {
            existing = CollectionUtils.EMPTY_LIST;
         }

         Iterable newSettings = (Iterable)settings;
         // Capacity comes from IterableUtils.sizeOrDefault of the incoming settings, one slot per
         // key.
         Collection keys = (Collection)(new ArrayList(IterableUtils.sizeOrDefault(newSettings)));
         Iterator settingIterator = newSettings.iterator();

         while(settingIterator.hasNext()) {
            keys.add(((Setting)settingIterator.next()).getKey());
         }

         // collects stored settings whose keys no longer appear in the new list
         Set newKeys = SetUtils.toSet((List)keys);
         Iterable existingSettings = (Iterable)existing;
         Collection missing = (Collection)(new ArrayList());
         Iterator existingIterator = existingSettings.iterator();

         while(existingIterator.hasNext()) {
            Object element = existingIterator.next();
            // Only keys are compared, so a stored setting whose value changed under the same key
            // is not reported here.
            if (!newKeys.contains(((Setting)element).getKey())) {
               missing.add(element);
            }
         }

         List missingList = (List)missing;
         if (missing.isEmpty() ^ true) {
            this.result.put(table, missingList);
         }
      }

      return UnitValue.INSTANCE;
   }
}
