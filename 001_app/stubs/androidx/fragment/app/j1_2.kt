/*
 * Stand-in for the obfuscated name `androidx.fragment.app.j1_2`, fragment's FragmentViewLifecycleOwner (a
 * package-private class: the recovered Kotlin code receives it as the LifecycleOwner a Fragment's `t()` returns),
 * and its members `d()` (initialize, which getLifecycle does for it) and `e` (its LifecycleRegistry).
 */
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

typealias j1_2 = LifecycleOwner

fun j1_2.d() {
    lifecycle
}

val j1_2.e: Lifecycle
    get() = lifecycle
