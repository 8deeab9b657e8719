package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import app.settings.editor.SettingsRepository;

/**
 * Holds the repository that SwipeDeleteBalloon writes the session number to.
 */
public final class PreferencesHolder {

    public final SettingsRepository preferencesManager;
    /** SettingsCollector's name for the same repository. */
    public final SettingsRepository store;

    public PreferencesHolder(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "preferencesManger");
        this.preferencesManager = settingsRepository;
        this.store = settingsRepository;
    }

    /**
     * Shows the swipe-to-delete hint on viewHolder's row while owner is started
     * (SettingsCollectorLauncher); suspends until that lifecycle ends.
     */
    public final Object showBalloon(androidx.lifecycle.LifecycleOwner owner, android.content.Context context, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        SettingsCollectorLauncher launcher = new SettingsCollectorLauncher(context, owner, viewHolder, this, null);
        return launcher.invoke(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(continuation.getContext()), continuation);
    }
}
