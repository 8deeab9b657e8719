package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.settings.editor.SettingsRepository;

public final class PreferenceDialogViewModel extends ViewModel {
   public final SettingsRepository preferencesManager;
   public final StateFlow defaultChoice;

   public PreferenceDialogViewModel(SettingsRepository preferencesManger) {
      super();
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      this.preferencesManager = preferencesManger;
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      // Holds "SYSTEM_DEFAULT" until themeModeFlow emits. Collection stops 5 s after the last
      // subscriber, so a brief resubscribe keeps the current choice.
      this.defaultChoice = FlowKt.stateIn(preferencesManger.themeFlow, scope, started, "SYSTEM_DEFAULT");
   }
}
