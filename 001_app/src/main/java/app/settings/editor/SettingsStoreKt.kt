/*
 * Adds a dataStore property to Context, delegated to a_2.r with "preferences".
 */
package app.settings.editor

import android.content.Context

import u4.a_2

val Context.dataStore by a_2.r(
    "preferences"
)
