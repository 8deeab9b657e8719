package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import coroutines.Coroutines;

import flows.SharingPolicies;
import flows.StateFlow;

import app.jobs.ViewHelper;

import prefs.PreferencesManager;

import app.flow.DataStore;

public final class LauncherViewModel extends ViewModel {
   public final StateFlow launcherState;

   public LauncherViewModel(PreferencesManager preferencesManger) {
      super();
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      // Collects eagerly from construction for as long as its scope lives, so the state is ready
      // before any observer subscribes. Until onboardingFlow emits, it holds
      // ViewHelper.initialState.
      this.launcherState = Coroutines.stateIn(new DataStore(preferencesManger.onboardingFlow, 11), d_2.q(this), SharingPolicies.EAGERLY, ViewHelper.initialState);
   }
}
