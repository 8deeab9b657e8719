/*
 * Exposes the stored theme choice to the preference dialog as defaultChoice, a state flow over the
 * repository's themeFlow.
 */
package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;

import flows.SharingPolicies;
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
      CoroutineScope scope = d_2.q(this);
      SharingStarted started = SharingPolicies.whileSubscribed(5000L);
      // Shared under a 5000 ms whileSubscribed policy; readers get "SYSTEM_DEFAULT" until
      // themeFlow emits.
      this.defaultChoice = Coroutines.stateIn(preferencesManger.themeFlow, scope, started, "SYSTEM_DEFAULT");
   }
}
