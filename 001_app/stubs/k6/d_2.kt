/*
 * Stand-in for the obfuscated name `k6.d_2`, under which the recovered Kotlin code makes material's
 * MaterialElevationScale transition (`d_2(growing)`).
 */
package k6

typealias d_2 = com.google.android.material.transition.MaterialElevationScale
