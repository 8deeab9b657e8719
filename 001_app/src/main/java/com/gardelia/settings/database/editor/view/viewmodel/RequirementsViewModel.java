package com.gardelia.settings.database.editor.view.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import binder.BinderStatus;

import checks.Intrinsics;

import app.settings.AnalyticsLogger;
import app.settings.AppUtils;

import java.io.Serializable;

import app.jobs.RequirementsAction;

import kotlin.Result;

/**
 * Holds one observable flag per permission or setup requirement; refreshPermissions recomputes
 * them all.
 */
public final class RequirementsViewModel extends AndroidViewModel {
   public final AnalyticsLogger appAnalytics;
   public final MutableLiveData binderAvailable;
   public final MutableLiveData shizukuPermission;
   public final MutableLiveData accessibilityEnabled;
   public final MutableLiveData writeSettingsGranted;
   public final MutableLiveData writeSecureGranted;
   public final MutableLiveData providerInstalled;
   public final MutableLiveData isSupported;
   public final MutableLiveData providerError;
   public final MutableLiveData requirementsMet;
   /** RequirementsAction's name for shizukuPermission: the Shizuku grant read on each refresh. */
   public final MutableLiveData<Boolean> permissionGranted;
   /**
    * RequirementsAction's name for accessibilityEnabled (declared right after shizukuPermission, set nowhere else): set
    * once the Shizuku permission state has been asked for.
    */
   public final MutableLiveData<Boolean> permissionRequested;
   /*
    * The names the requirements binding (RequirementsBinding) reads; each is the same object as the
    * flag named beside it.
    */
   public final MutableLiveData useProviderPackage; // providerInstalled: the write-secure card names the provider's grant
   public final MutableLiveData showWriteSecureWarning; // requirementsMet: the app has WRITE_SECURE_SETTINGS, the provider lacks it
   public final MutableLiveData secondaryRequirementMet; // shizukuPermission: the Shizuku card's state
   public final MutableLiveData showProviderOutdatedWarning; // providerError: TRUE when the provider is too old for the query
   public final MutableLiveData primaryVisible; // isSupported: the companion card shows without a provider or with an outdated one
   public final MutableLiveData secondaryVisible; // binderAvailable: the Shizuku card shows while Shizuku runs
   public final MutableLiveData securityCheckPending; // accessibilityEnabled: the one flag left (the binding shows its inverse on the companion check card)
   public final MutableLiveData providerStatusOk; // writeSettingsGranted: the write-settings card's state

   /**
    * Order matters: providerInstalled is set before the write-secure, isSupported and
    * requirementsMet steps, which read it back.
    */
   public final void refreshPermissions(Context context) {
      Boolean available = BinderStatus.isBinderAvailable();
      Boolean trueValue = Boolean.TRUE;
      // A null from isBinderAvailable counts as unavailable.
      this.binderAvailable.setValue(Intrinsics.areEqual(available, trueValue));
      boolean allMet = true;
      AppUtils.runWithShizuku(new RequirementsAction(this, 1));
      this.writeSettingsGranted.setValue(AppUtils.hasWriteSettings(context));
      this.providerInstalled.setValue(AppUtils.isProviderInstalled(context));
      Serializable queried = (Serializable) AppUtils.queryWriteSecurePermission(context);
      Throwable failure = queried instanceof Result.Failure ? ((Result.Failure) queried).exception : null;
      // Null when the provider query succeeds, TRUE when it failed with
      // UnsupportedOperationException, FALSE for any other failure.
      this.providerError.setValue(failure != null ? Boolean.valueOf(failure instanceof UnsupportedOperationException) : null);
      Boolean writeSecure;
      // With the provider installed, the grant comes from the provider query; otherwise it comes
      // from the direct permission check.
      if (Intrinsics.areEqual(this.providerInstalled.getValue(), trueValue)) {
         Serializable permission = (Serializable) AppUtils.queryWriteSecurePermission(context);
         // A failed query counts as not granted
         Boolean falseValue = Boolean.FALSE;
         writeSecure = (Boolean) (permission instanceof Result.Failure ? falseValue : permission);
      } else {
         writeSecure = AppUtils.hasWriteSecureSettings(context);
      }

      this.writeSecureGranted.setValue(writeSecure);
      // With the provider installed this copies providerError and may be null; without the
      // provider it is always TRUE.
      this.isSupported.setValue(Intrinsics.areEqual(this.providerInstalled.getValue(), trueValue) ? (Boolean) this.providerError.getValue() : trueValue);
      this.requirementsMet.setValue(!Intrinsics.areEqual(this.providerInstalled.getValue(), trueValue) || !AppUtils.hasWriteSecureSettings(context) || !Intrinsics.areEqual(this.writeSecureGranted.getValue(), Boolean.FALSE) ? false : allMet);
      boolean settingsGranted = Intrinsics.areEqual(this.writeSettingsGranted.getValue(), trueValue);
      AnalyticsLogger analyticsLogger = this.appAnalytics;
      // These events are logged on every refresh while the grant holds, not only the first time.
      if (settingsGranted) {
         analyticsLogger.analytics.logEvent("writeSettingsGranted", null);
      }

      if (Intrinsics.areEqual(this.writeSecureGranted.getValue(), trueValue)) {
         analyticsLogger.analytics.logEvent("writeSecureSettingsGranted", null);
      }

      if (Intrinsics.areEqual(this.providerInstalled.getValue(), trueValue)) {
         analyticsLogger.logProviderInstalledOnce();
      }

   }

   public RequirementsViewModel(Application application, AnalyticsLogger appAnalytics) {
      super(application);
      Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
      this.appAnalytics = appAnalytics;
      Boolean initial = Boolean.FALSE;
      this.binderAvailable = new MutableLiveData(initial);
      this.shizukuPermission = new MutableLiveData(initial);
      this.accessibilityEnabled = new MutableLiveData(initial);
      this.writeSettingsGranted = new MutableLiveData(initial);
      this.writeSecureGranted = new MutableLiveData(initial);
      this.providerInstalled = new MutableLiveData(initial);
      // isSupported starts TRUE while every other flag starts FALSE, so nothing reads as
      // unsupported before the first refresh.
      this.isSupported = new MutableLiveData(Boolean.TRUE);
      this.providerError = new MutableLiveData(initial);
      this.requirementsMet = new MutableLiveData(initial);
      this.permissionGranted = this.shizukuPermission;
      this.permissionRequested = this.accessibilityEnabled;
      this.useProviderPackage = this.providerInstalled;
      this.showWriteSecureWarning = this.requirementsMet;
      this.secondaryRequirementMet = this.shizukuPermission;
      this.showProviderOutdatedWarning = this.providerError;
      this.primaryVisible = this.isSupported;
      this.secondaryVisible = this.binderAvailable;
      this.securityCheckPending = this.accessibilityEnabled;
      this.providerStatusOk = this.writeSettingsGranted;
   }

   /** The requirements centre's name for refreshPermissions. */
   public final void refreshRequirements(Context context) {
      refreshPermissions(context);
   }

   /**
    * Runs once, 3 s after the requirements centre opens: refreshes again, so a Shizuku binder that
    * arrived after the first refresh shows on its card.
    */
   public final void initialClick() {
      refreshPermissions(getApplication());
   }
}
