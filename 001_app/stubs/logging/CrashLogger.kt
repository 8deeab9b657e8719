/*
 * Stand-in for the invented name `logging.CrashLogger` under which the recovered Kotlin code names Firebase
 * Crashlytics (`CrashLogger.getInstance().log(...)`): a typealias of FirebaseCrashlytics.
 */
package logging

typealias CrashLogger = com.google.firebase.crashlytics.FirebaseCrashlytics
