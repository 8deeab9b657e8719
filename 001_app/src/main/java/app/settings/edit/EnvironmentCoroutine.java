/*
 * Reads the process environment as settings. Each variable becomes a Setting of its name and
 * value, and the settings are collected into a list. That list is passed with y.h_2(11) to
 * nb.l_2.Y, and the coroutine returns the result of that call. LinuxEnvSource.fetch starts it; the
 * coroutine takes no input and keeps no state between runs.
 */
package app.settings.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EnvironmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public EnvironmentCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The input value is ignored; each run gets a fresh instance of arity 2 bound to the new
      // completion.
      return new EnvironmentCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((EnvironmentCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      n9.g_2.G(result);
      Map environment = System.getenv();
      // The list is sized to the map, so adding one Setting per variable never grows it.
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
