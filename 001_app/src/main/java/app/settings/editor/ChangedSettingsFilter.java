/*
 * Works out, per table, which incoming settings are new or changed compared with what the
 * SettingsViewModel currently holds. invoke builds a fresh copy through create and runs
 * invokeSuspend. invokeSuspend reads store._settingsByTable, walks settingsByTable and writes each
 * table's non-empty list of changed settings into the shared result map, finishing in one pass
 * without suspending. Example: stored a=1, b=2 and incoming a=1, b=3, c=4 put [b=3, c=4] under
 * that table.
 */
package app.settings.editor;

import checks.Intrinsics;
import app.subscription.StorageUtil;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;
import kotlinx.coroutines.CoroutineScope;
import core.UnitValue;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChangedSettingsFilter extends SuspendContinuation implements SuspendAction {
   /**
    * Output map filled in place; a table with no changes gets no entry, so callers see only the
    * tables that differ.
    */
   public final Map result;
   public final Map settingsByTable;
   public final SettingsViewModel store;

   public ChangedSettingsFilter(Map settingsByTable, SettingsViewModel store, Map result, Continuation continuation) {
      super(2, continuation);
      this.settingsByTable = settingsByTable;
      this.store = store;
      this.result = result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; only the three captured fields and the new continuation
      // carry over to the copy.
      return (Continuation)(new ChangedSettingsFilter(this.settingsByTable, this.store, this.result, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChangedSettingsFilter)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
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
         // A table the store has never loaded counts as empty, so every incoming setting for it is
         // treated as new.
         List stored = (List)this.store._settingsByTable.get(table);
         List existing = stored;
         if (stored == null) {
            existing = CollectionUtils.EMPTY_LIST;
         }

         Iterable newSettings = (Iterable)settings;
         Collection changed = (Collection)(new ArrayList());
         Iterator settingIterator = newSettings.iterator();

         // keeps settings that are new or differ from the stored one with the same key
         while(settingIterator.hasNext()) {
            Object element = settingIterator.next();
            Setting it = (Setting)element;
            Iterable existingSettings = (Iterable)existing;
            lookup: {
               // An empty stored collection skips the lookup entirely, and the setting falls
               // through to be added.
               if (!(existingSettings instanceof Collection) || !((Collection)existingSettings).isEmpty()) {
                  Iterator keyIterator = existingSettings.iterator();

                  do {
                     if (!keyIterator.hasNext()) {
                        break lookup;
                     }
                  } while(!Intrinsics.areEqual(((Setting)keyIterator.next()).getKey(), it.getKey()));

                  // A second scan fetches the first stored setting with the same key; only that
                  // first match is compared, and later stored settings with that key are ignored.
                  Iterator matchIterator = existingSettings.iterator();
                  Object match;
                  do {
                     if (!matchIterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = matchIterator.next();
                  } while(!Intrinsics.areEqual(((Setting)match).getKey(), it.getKey()));

                  // Whole-setting equality decides, not just the key: the same key with any
                  // differing field counts as changed.
                  if (Intrinsics.areEqual(match, it)) {
                     continue;
                  }
               }
            }

            changed.add(element);
         }

         List changedList = (List)changed;
         // True when at least one setting changed; otherwise nothing is put for this table.
         if (changed.isEmpty() ^ true) {
            this.result.put(table, changedList);
         }
      }

      return UnitValue.INSTANCE;
   }
}
