package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.jobs.ViewBinder;
import app.jobs.ViewBinderHolder;
import app.jobs.ViewHelper;

import app.settings.editor.SettingsRepository;

public final class LauncherViewModel extends ViewModel {
   public final StateFlow launcherState;

   public LauncherViewModel(SettingsRepository preferencesManger) {
      super();
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      // Collects eagerly from construction for as long as its scope lives, so the state is ready
      // before any observer subscribes. Until onboardingFlow emits, it holds
      // ViewHelper.INSTANCE. A shown onboarding leads to the main screen, otherwise to onboarding.
      this.launcherState = FlowKt.stateIn(FlowKt.map(preferencesManger.onboardingFlow, (shown, continuation) -> Boolean.TRUE.equals(shown) ? ViewBinder.INSTANCE : ViewBinderHolder.INSTANCE), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ViewHelper.INSTANCE);
   }
}
