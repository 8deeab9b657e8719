package com.gardelia.settings.database.editor.view.ui.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import coroutines.Coroutines;

import flows.FlowFactory;
import flows.SafeFlow;
import flows.SharingPolicies;
import flows.StateFlow;
import flows.StateLiveData;

import app.onboarding.PollingCollector;

import prefs.PreferencesManager;

/**
 * Each onboarding step has a state field and an alias pointing at the same object, so an update
 * through either is seen by both.
 */
public final class OnBoardingViewModel extends AndroidViewModel {
   public final PreferencesManager preferencesManager;
   public final StateFlow uiState;
   public final StateLiveData stepOneState;
   public final StateLiveData stepOne;
   public final StateLiveData stepTwoState;
   public final StateLiveData stepTwo;
   public final StateLiveData stepThreeState;
   public final StateLiveData stepThree;
   public final StateLiveData stepFourState;
   public final StateLiveData stepFour;
   public final StateLiveData stepFiveState;
   public final StateLiveData stepFive;
   public final StateLiveData settingsState;
   public final StateLiveData notificationState;
   public final StateLiveData finishState;
   public final StateLiveData finish;

   public OnBoardingViewModel(Application application, PreferencesManager preferencesManger) {
      super(application);
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      this.preferencesManager = preferencesManger;
      Boolean initial = Boolean.FALSE;
      this.stepOneState = FlowFactory.newStateFlow(initial);
      this.stepOne = this.stepOneState;
      this.stepTwoState = FlowFactory.newStateFlow(initial);
      this.stepTwo = this.stepTwoState;
      this.stepThreeState = FlowFactory.newStateFlow(initial);
      this.stepThree = this.stepThreeState;
      this.stepFourState = FlowFactory.newStateFlow(initial);
      this.stepFour = this.stepFourState;
      this.stepFiveState = FlowFactory.newStateFlow(initial);
      this.stepFive = this.stepFiveState;
      // settingsState and notificationState have no alias. Every flag starts FALSE.
      this.settingsState = FlowFactory.newStateFlow(initial);
      this.notificationState = FlowFactory.newStateFlow(initial);
      this.finishState = FlowFactory.newStateFlow(initial);
      this.finish = this.finishState;
      PollingCollector collector = new PollingCollector(application, null);
      // Starts FALSE and stops collecting 3 s after the last subscriber, which is shorter than the
      // 5 s used by the other view models here.
      this.uiState = Coroutines.stateIn(new SafeFlow(collector), d_2.q(this), SharingPolicies.whileSubscribed(3000L), initial);
   }
}
