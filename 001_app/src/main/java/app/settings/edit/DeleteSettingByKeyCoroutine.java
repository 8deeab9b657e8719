package app.settings.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

/**
 * The coroutine a source hands to withContext for deleteSettingByKey: it runs the Kotlin function of DeleteSettingByKeyCoroutine.kt on this source.
 */
public final class DeleteSettingByKeyCoroutine implements Function2<Object, Object, Object> {
   public final SettingsSource source;
   public final String key;

   public DeleteSettingByKeyCoroutine(SettingsSource source, String key, Continuation completion) {
      this.source = source;
      this.key = key;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return DeleteSettingByKeyCoroutineKt.deleteSettingByKey(this.source, this.key, (Continuation<? super List<Setting>>)completion);
   }
}
