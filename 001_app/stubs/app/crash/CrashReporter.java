/*
 * Stand-in for the invented name `app.crash.CrashReporter`, Firebase Crashlytics as the recovered code reaches it
 * (`getInstance` = FirebaseCrashlytics.getInstance). The member hands on to the real library member.
 */
package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
