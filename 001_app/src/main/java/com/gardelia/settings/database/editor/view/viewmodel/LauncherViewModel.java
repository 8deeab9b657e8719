package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import coroutines.Coroutines;
import kotlinx.coroutines.flow.FlowKt;

import flows.SharingPolicies;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flows.FlowFactory;
import kotlin.Unit;

import app.jobs.ViewBinder;
import app.jobs.ViewBinderHolder;
import app.jobs.ViewHelper;

import app.settings.editor.SettingsRepository;

public final class LauncherViewModel extends ViewModel {
   public final StateFlow launcherState;
   /** Turns true once the stored flag says onboarding was shown: the launcher then opens the main screen. */
   public final MutableStateFlow<Boolean> startMainActivity = FlowFactory.newStateFlow(Boolean.FALSE);

   public LauncherViewModel(SettingsRepository preferencesManger) {
      super();
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      // Collects eagerly from construction for as long as its scope lives, so the state is ready
      // before any observer subscribes. Until onboardingFlow emits, it holds
      // ViewHelper.INSTANCE. A shown onboarding leads to the main screen, otherwise to onboarding.
      this.launcherState = Coroutines.stateIn(FlowKt.map(preferencesManger.onboardingFlow, (shown, continuation) -> Boolean.TRUE.equals(shown) ? ViewBinder.INSTANCE : ViewBinderHolder.INSTANCE), d_2.q(this), SharingPolicies.EAGERLY, ViewHelper.INSTANCE);
   }

   /**
    * Takes the first state the stored flag decides, in this model's scope. The main-screen state sets
    * startMainActivity; the onboarding state is handled by the activity (launcherStateCoroutine), and
    * the onboarding opens the main screen itself when it stores the flag.
    */
   public final void startSequence() {
      FlowKt.launchIn(FlowKt.onEach(FlowKt.take(FlowKt.dropWhile(this.launcherState, (state, continuation) -> state == ViewHelper.INSTANCE), 1), (state, continuation) -> {
         if (state == ViewBinder.INSTANCE) {
            this.startMainActivity.setValue(Boolean.TRUE);
         }
         return Unit.INSTANCE;
      }), d_2.q(this));
   }
}
