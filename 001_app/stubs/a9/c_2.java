/*
 * Stand-in for the obfuscated name `a9.c_2`, an R8 merge of static helpers under which the recovered code calls
 * kotlin's Intrinsics and MathKt, core-ktx's TextView listener (b: doAfterTextChanged), Material's Snackbar parent lookup (h0), Room's CursorUtil, Dagger's and Hilt's Preconditions and Hilt's
 * DefaultViewModelFactories. Each member hands on to the real library member; `b1` (kotlin's sanitizeStackTrace,
 * package-private there) and `D0` (firebase-storage's normalizeSlashes, not served) are written out.
 */
package a9;

import android.database.Cursor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.CursorUtil;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class c_2 {
    private c_2() {
    }

    public static void J(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void H(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int p0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> T I(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    public static void K(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static ViewModelProvider.Factory s0(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static int a1(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * kotlin's Intrinsics.sanitizeStackTrace (package-private there, so written out): drops the stack frames down to
     * the last one of the named class, so the trace starts at its caller.
     */
    public static <T extends Throwable> T b1(String classNameToDrop, T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /**
     * firebase-storage's Slashes.normalizeSlashes (written out: no firebase-storage here): the path with repeated
     * slashes collapsed and no slash at either end.
     */
    public static String D0(String s) {
        if (android.text.TextUtils.isEmpty(s)) {
            return s;
        }
        StringBuilder result = new StringBuilder();
        for (String part : s.split("/")) {
            if (!part.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(part);
            }
        }
        return result.toString();
    }

    public static android.text.TextWatcher b(android.widget.TextView view, kotlin.jvm.functions.Function1<? super android.text.Editable, kotlin.Unit> afterTextChanged) {
        return androidx.core.widget.TextViewKt.doAfterTextChanged(view, afterTextChanged);
    }

    /**
     * Material's Snackbar.findSuitableParent, which the library keeps private: the nearest CoordinatorLayout, else
     * the window's content frame (or the outermost frame).
     */
    public static android.view.ViewGroup h0(android.view.View view) {
        android.view.ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) return (android.view.ViewGroup) view;
            if (view instanceof android.widget.FrameLayout) {
                if (view.getId() == android.R.id.content) return (android.view.ViewGroup) view;
                fallback = (android.view.ViewGroup) view;
            }
            android.view.ViewParent parent = view.getParent();
            view = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        return fallback;
    }
}
