package com.gardelia.settings.database.editor.view.ui.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.onboarding.PollingCollector;

import app.settings.editor.SettingsRepository;

/**
 * Each onboarding step has a state field and an alias pointing at the same object, so an update
 * through either is seen by both.
 */
public final class OnBoardingViewModel extends AndroidViewModel {
   public final SettingsRepository preferencesManager;
   public final StateFlow uiState;
   public final MutableStateFlow stepOneState;
   public final MutableStateFlow stepOne;
   public final MutableStateFlow stepTwoState;
   public final MutableStateFlow stepTwo;
   public final MutableStateFlow stepThreeState;
   public final MutableStateFlow stepThree;
   public final MutableStateFlow stepFourState;
   public final MutableStateFlow stepFour;
   public final MutableStateFlow stepFiveState;
   public final MutableStateFlow stepFive;
   public final MutableStateFlow settingsState;
   public final MutableStateFlow notificationState;
   public final MutableStateFlow finishState;
   public final MutableStateFlow finish;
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
      this.stepOneState = StateFlowKt.MutableStateFlow(initial);
      this.stepOne = this.stepOneState;
      this.stepTwoState = StateFlowKt.MutableStateFlow(initial);
      this.stepTwo = this.stepTwoState;
      this.stepThreeState = StateFlowKt.MutableStateFlow(initial);
      this.stepThree = this.stepThreeState;
      this.stepFourState = StateFlowKt.MutableStateFlow(initial);
      this.stepFour = this.stepFourState;
      this.stepFiveState = StateFlowKt.MutableStateFlow(initial);
      this.stepFive = this.stepFiveState;
      // notificationState has no alias; settingsState's is permissionGranted. Every flag starts FALSE.
      this.settingsState = StateFlowKt.MutableStateFlow(initial);
      this.notificationState = StateFlowKt.MutableStateFlow(initial);
      this.finishState = StateFlowKt.MutableStateFlow(initial);
      this.finish = this.finishState;
      PollingCollector collector = new PollingCollector(application, null);
      // Starts FALSE and stops collecting 3 s after the last subscriber, which is shorter than the
      // 5 s used by the other view models here.
      this.uiState = FlowKt.stateIn(FlowKt.flow(collector), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(3000L, Long.MAX_VALUE), initial);
      this.repository = preferencesManger;
      this.permissionGranted = this.settingsState;
      this.checkStarted = StateFlowKt.MutableStateFlow(initial);
      this.permissionState = this.checkStarted;
      this.shizukuPermission = StateFlowKt.MutableStateFlow(initial);
      this.shizukuState = this.shizukuPermission;
      this.rootState = StateFlowKt.MutableStateFlow(initial);
      this.providerState = StateFlowKt.MutableStateFlow(initial);
      this.pageEvents = this.providerState;
      this.isProviderStepResumed = StateFlowKt.MutableStateFlow(initial);
      this.isSecureSettingsStepResumed = StateFlowKt.MutableStateFlow(initial);
      this.events = this.uiState;
      this.options = this.permissionGranted;
      this.flagSaved = StateFlowKt.MutableStateFlow(initial);
   }
}
