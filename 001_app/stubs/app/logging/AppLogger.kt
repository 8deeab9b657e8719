/*
 * Stand-in for the invented name `app.logging.AppLogger`, under which the recovered Kotlin code reaches
 * Firebase Crashlytics (`AppLogger.getInstance().log(...)`).
 */
package app.logging

typealias AppLogger = com.google.firebase.crashlytics.FirebaseCrashlytics
