package app.settings.edit;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds one Setting per environment variable of this process, read when the coroutine runs.
 */
public final class EnvironmentCoroutine extends rb.i_2 implements yb.p_2 {

   public EnvironmentCoroutine(int arity, pb.e_2 completion) {
      super(arity, completion);
   }

   @Override
   public final pb.e_2 create(Object value, pb.e_2 completion) {
      // Copies always get arity 2, matching invoke(p1, p2).
      return new EnvironmentCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((EnvironmentCoroutine)this.create(p1, (pb.e_2)p2)).invokeSuspend(mb.j_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      n9.g_2.G(result);
      // The map from System.getenv is unmodifiable and only read here. The list is presized to its
      // size.
      Map environment = System.getenv();
      Collection settings = (Collection)(new ArrayList(environment.size()));
      Iterator iterator = environment.entrySet().iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         Map.Entry entry = (Map.Entry)item;
         Object key = entry.getKey();
         Object value = entry.getValue();
         Object setting = new Setting((String)key, (String)value);
         settings.add(setting);
      }

      return nb.l_2.Y(new y.h_2(11), (Iterable)settings);
   }
}
