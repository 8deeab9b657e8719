package app.settings.edit;

import kotlin.coroutines.Continuation;

import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo;

/**
 * Holds the state of a suspended AndroidPropertiesRepo.bulkDelete call; result and label are
 * rewritten on every resume.
 */
public final class BulkDeleteContinuation extends rb.c_2 {
   public Object result;
   public int label;
   public final AndroidPropertiesRepo repo;

   public BulkDeleteContinuation(AndroidPropertiesRepo repo, Continuation completion) {
      super(completion);
      this.repo = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return this.repo.bulkDelete(null, this);
   }
}
