/*
 * Continuation for AndroidPropertiesRepo.get. Each resumption stores the incoming result on this
 * object and re-enters get with this object, so the repo can read back result and label and pick
 * up where it stopped.
 */
package app.settings.edit;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo;

public final class GetContinuation extends rb.c_2 {
   public Object result;
   public int label;
   public final AndroidPropertiesRepo repo;
   public AndroidPropertiesRepo savedRepo;

   public GetContinuation(AndroidPropertiesRepo repo, Continuation completion) {
      super(completion);
      this.repo = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return this.repo.get(this);
   }
}
