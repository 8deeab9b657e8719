/*
 * Stand-in for firebase-analytics-ktx (com.google.firebase:firebase-analytics-ktx), which no package registry here
 * serves: its one member the app calls, Firebase.analytics, the FirebaseAnalytics of the default FirebaseApp's context,
 * on the real firebase-analytics and firebase-common-ktx. It needs the default FirebaseApp.
 */
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
