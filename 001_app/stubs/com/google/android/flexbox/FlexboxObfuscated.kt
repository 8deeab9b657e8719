/*
 * Stand-in for the obfuscated member names under which the recovered Kotlin code sets flexbox's
 * FlexboxLayoutManager: a1 hands on to setFlexDirection, b1 to setFlexWrap.
 */
package com.google.android.flexbox

fun FlexboxLayoutManager.a1(flexDirection: Int) = setFlexDirection(flexDirection)

fun FlexboxLayoutManager.b1(flexWrap: Int) = setFlexWrap(flexWrap)
