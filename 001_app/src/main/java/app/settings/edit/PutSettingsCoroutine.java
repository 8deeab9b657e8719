package app.settings.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

/**
 * The coroutine a source hands to withContext for putSettings: it runs the Kotlin function of PutSettingsCoroutine.kt on this source.
 */
public final class PutSettingsCoroutine implements Function2<Object, Object, Object> {
   public final SettingsSource source;
   public final List settings;

   public PutSettingsCoroutine(SettingsSource source, List settings, Continuation completion) {
      this.source = source;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return PutSettingsCoroutineKt.putSettings(this.source, this.settings, (Continuation<? super List<Setting>>)completion);
   }
}
