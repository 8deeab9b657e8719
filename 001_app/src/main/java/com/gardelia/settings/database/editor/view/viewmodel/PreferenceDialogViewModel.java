package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import coroutines.CoroutineScope;
import coroutines.Coroutines;

import flows.SharingPolicies;
import flows.StateFlow;
import flows.WhileSubscribedPolicy;

import prefs.PreferencesManager;

public final class PreferenceDialogViewModel extends ViewModel {
   public final PreferencesManager preferencesManager;
   public final StateFlow defaultChoice;

   public PreferenceDialogViewModel(PreferencesManager preferencesManger) {
      super();
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      this.preferencesManager = preferencesManger;
      CoroutineScope scope = d_2.q(this);
      WhileSubscribedPolicy started = SharingPolicies.whileSubscribed(5000L);
      // Holds "SYSTEM_DEFAULT" until themeModeFlow emits. Collection stops 5 s after the last
      // subscriber, so a brief resubscribe keeps the current choice.
      this.defaultChoice = Coroutines.stateIn(preferencesManger.themeModeFlow, scope, started, "SYSTEM_DEFAULT");
   }
}
