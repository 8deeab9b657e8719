package app.settings.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.gardelia.settings.database.editor.data.model.Setting;

import java.util.List;

/**
 * The coroutine a source hands to withContext for putSetting: it runs the Kotlin function of PutSettingCoroutine.kt on this source.
 */
public final class PutSettingCoroutine implements Function2<Object, Object, Object> {
   public final SettingsSource source;
   public final Setting setting;

   public PutSettingCoroutine(SettingsSource source, Setting setting, Continuation completion) {
      this.source = source;
      this.setting = setting;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return PutSettingCoroutineKt.putSetting(this.source, this.setting, (Continuation<? super List<Setting>>)completion);
   }
}
