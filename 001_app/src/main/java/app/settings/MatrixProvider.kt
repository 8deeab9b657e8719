/*
 * Supplies a fresh identity Matrix on every call; no instance is shared.
 */
package app.settings

import android.graphics.Matrix

object MatrixProvider : () -> Matrix {

    override fun invoke() = Matrix()

}
