/*
 * Stand-in for the invented name `shape.RoundedBackgroundDrawable`, material's MaterialShapeDrawable, which the
 * recovered backup drawer reads its sheet and bar backgrounds as (and sets the interpolation of): a typealias.
 */
package shape

typealias RoundedBackgroundDrawable = com.google.android.material.shape.MaterialShapeDrawable
