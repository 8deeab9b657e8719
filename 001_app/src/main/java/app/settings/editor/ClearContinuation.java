/*
 * Keeps the state SettingsDao.execute needs across a suspension; invokeSuspend saves the resumed
 * value in result, sets the label's resuming bit and re-enters execute, passing itself as the
 * continuation.
 */
package app.settings.editor;

import app.flow.SettingsDao;
import continuations.Continuation;
import coroutines.BaseContinuation;

public final class ClearContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SettingsDao owner;

   public ClearContinuation(SettingsDao owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
