/*
 * Adapts a task success callback to a ClickAction, passing the successful result straight to it.
 */
package app.editor.async;

import com.google.android.gms.tasks.OnSuccessListener;
import com.gardelia.settings.database.editor.view.ui.MainActivity;

import app.settings.ClickAction;

public final class TaskSuccessCallback implements OnSuccessListener {
   public final int kind;
   public final ClickAction callback;

   public TaskSuccessCallback(int kind, MainSuccessAction callback) {
      this.kind = kind;
      this.callback = callback;
   }

   /** The form MainActivity builds with a lambda: kind 0. */
   public TaskSuccessCallback(MainSuccessAction callback) {
      // Delegates with kind 0.
      this(0, callback);
   }

   @Override
   public final void onSuccess(Object result) {
      int kind = this.kind;
      ClickAction callback = this.callback;
      // Both branches forward the result in the same way, so the kind value does not change what
      // is invoked.
      switch(kind) {
      case 0: {
         int initialValue = MainActivity.INITIAL_VALUE;
         callback.invoke(result);
         return;
      }
      default: {
         int initialValue = MainActivity.INITIAL_VALUE;
         callback.invoke(result);
         return;
      }
      }

   }
}
