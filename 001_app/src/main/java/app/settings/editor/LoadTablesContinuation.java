/*
 * Suspended state for SettingsViewModel.filterSettings, with result, label and a settingsMap
 * field; on resumption the value is stored, the resuming bit is set and filterSettings is
 * re-entered with this continuation.
 */
package app.settings.editor;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;

public final class LoadTablesContinuation extends BaseContinuation {
   public LinkedHashMap settingsMap;
   public Object result;
   public int label;
   public final SettingsViewModel owner;

   public LoadTablesContinuation(SettingsViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.filterSettings(null, this);
   }
}
