package com.gardelia.settings.database.editor.view.ui.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;

import coroutines.Coroutines;

import flows.FlowFactory;
import flows.SafeFlow;
import flows.SharingPolicies;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateLiveData;

import app.onboarding.PollingCollector;

import app.settings.editor.SettingsRepository;

/**
 * Each onboarding step has a state field and an alias pointing at the same object, so an update
 * through either is seen by both.
 */
public final class OnBoardingViewModel extends AndroidViewModel {
   public final SettingsRepository preferencesManager;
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
   // The preferences store under the name SaveOnboardingFlagJob reads.
   public final SettingsRepository repository;
   // WRITE_SETTINGS, re-read by the system-settings page on resume; the page's binding reads it
   // as settingsState.
   public final MutableStateFlow<Boolean> permissionGranted;
   // Set once the Shizuku binder answers; the binding reads it as permissionState.
   public final MutableStateFlow<Boolean> checkStarted;
   public final MutableStateFlow<Boolean> permissionState;
   // Shizuku's permission for this app; the binding reads it as shizukuState.
   public final MutableStateFlow<Boolean> shizukuPermission;
   public final MutableStateFlow<Boolean> shizukuState;
   // Whether the root shell is granted.
   public final MutableStateFlow<Boolean> rootState;
   // The companion package is installed and answers; pageEvents is the same object.
   public final MutableStateFlow<Boolean> providerState;
   public final MutableStateFlow<Boolean> pageEvents;
   public final MutableStateFlow<Boolean> isProviderStepResumed;
   public final MutableStateFlow<Boolean> isSecureSettingsStepResumed;
   // WRITE_SECURE_SETTINGS as polled every 3 s (uiState).
   public final StateFlow<Boolean> events;
   // The secure-settings page's start button is enabled once WRITE_SETTINGS is granted.
   public final StateFlow<Boolean> options;
   // Set once SaveOnboardingFlagJob has stored the flag.
   public final MutableStateFlow<Boolean> flagSaved;

   public OnBoardingViewModel(Application application, SettingsRepository preferencesManger) {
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
      // notificationState has no alias; settingsState's is permissionGranted. Every flag starts FALSE.
      this.settingsState = FlowFactory.newStateFlow(initial);
      this.notificationState = FlowFactory.newStateFlow(initial);
      this.finishState = FlowFactory.newStateFlow(initial);
      this.finish = this.finishState;
      PollingCollector collector = new PollingCollector(application, null);
      // Starts FALSE and stops collecting 3 s after the last subscriber, which is shorter than the
      // 5 s used by the other view models here.
      this.uiState = Coroutines.stateIn(new SafeFlow(collector), d_2.q(this), SharingPolicies.whileSubscribed(3000L), initial);
      this.repository = preferencesManger;
      this.permissionGranted = this.settingsState;
      this.checkStarted = FlowFactory.newStateFlow(initial);
      this.permissionState = this.checkStarted;
      this.shizukuPermission = FlowFactory.newStateFlow(initial);
      this.shizukuState = this.shizukuPermission;
      this.rootState = FlowFactory.newStateFlow(initial);
      this.providerState = FlowFactory.newStateFlow(initial);
      this.pageEvents = this.providerState;
      this.isProviderStepResumed = FlowFactory.newStateFlow(initial);
      this.isSecureSettingsStepResumed = FlowFactory.newStateFlow(initial);
      this.events = this.uiState;
      this.options = this.permissionGranted;
      this.flagSaved = FlowFactory.newStateFlow(initial);
   }
}
