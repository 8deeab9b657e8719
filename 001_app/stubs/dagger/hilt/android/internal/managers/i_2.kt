/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.i_2`, Hilt's
 * ViewComponentManager.FragmentContextWrapper, which the recovered Kotlin code constructs and types its fields with.
 * The library class is final with package-private constructors: the name is the ContextWrapper type it is, and
 * constructing it hands on to FragmentComponentManager.createContextWrapper.
 */
package dagger.hilt.android.internal.managers

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

typealias i_2 = ContextWrapper

fun i_2(base: Context?, fragment: Fragment): i_2 = FragmentComponentManager.createContextWrapper(base, fragment)

fun i_2(inflater: LayoutInflater, fragment: Fragment): i_2 = FragmentComponentManager.createContextWrapper(inflater, fragment)
