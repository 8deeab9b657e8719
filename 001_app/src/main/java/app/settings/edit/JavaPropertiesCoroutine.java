/*
 * Reads the JVM system properties as settings. Every name from stringPropertyNames is paired with
 * its value in a Setting, and the settings are collected into a list. That list is passed with
 * y.h_2(10) to nb.l_2.Y, and the coroutine returns the result of that call.
 * JavaPropertiesSource.fetch starts it, and it takes no input.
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
import java.util.Properties;

public final class JavaPropertiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public JavaPropertiesCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new JavaPropertiesCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((JavaPropertiesCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      n9.g_2.G(result);
      Properties properties = System.getProperties();
      Iterable names = (Iterable)properties.stringPropertyNames();
      // The value from nb.i_2.L applied to the name set becomes the list's starting capacity.
      Collection settings = (Collection)(new ArrayList(nb.i_2.L(names)));
      Iterator iterator = names.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         String name = (String)item;
         // stringPropertyNames lists only entries whose key and value are both strings, so
         // getProperty yields that string here.
         String value = properties.getProperty(name);
         Object setting = new Setting(name, value);
         settings.add(setting);
      }

      return nb.l_2.Y(new y.h_2(10), (Iterable)settings);
   }
}
