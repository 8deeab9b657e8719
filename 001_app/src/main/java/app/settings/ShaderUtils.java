/*
 * A static helper that sets a shader's local matrix to a plain translation. It reuses one lazily
 * created Matrix for every call.
 */
package app.settings;

import android.graphics.Matrix;
import android.graphics.Shader;

public abstract class ShaderUtils {

    public static final kotlin.Lazy identityMatrix = kotlin.LazyKt.lazy(MatrixProvider.INSTANCE);

    public static void translateShader(Shader shader, float v, float w, int flags) {

        // A set flag bit resets the matching offset to zero
        if ((flags & 1) != 0) v = 0;
        if ((flags & 2) != 0) w = 0;

        // The Matrix is built on the first getValue and the same object is returned on every later
        // call.
        var matrix = (Matrix) identityMatrix.getValue();
        shader.getLocalMatrix(matrix);
        // setTranslate replaces the values just copied in, so the shader ends with only the (v, w)
        // translation. For example, flags 1 with (5, 7) gives a translation of (0, 7).
        matrix.setTranslate(v, w);
        shader.setLocalMatrix(matrix);
    }
}
