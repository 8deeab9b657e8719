/*
 * Continuation for SettingsViewModel.isSettingDuplicate: the value from each resumption lands in
 * result, label gets its sign bit set, and isSettingDuplicate is called again with null arguments
 * and this object to continue.
 */
package app.settings.editor;

import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;

public final class SaveSettingsContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SettingsViewModel owner;

   public SaveSettingsContinuation(SettingsViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.isSettingDuplicate(null, null, this);
   }
}
