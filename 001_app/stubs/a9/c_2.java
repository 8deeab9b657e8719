/*
 * Stand-in for the obfuscated name `a9.c_2`, an R8 merge of static helpers under which the recovered code calls
 * kotlin's Intrinsics and MathKt, Room's CursorUtil, Dagger's and Hilt's Preconditions and Hilt's
 * DefaultViewModelFactories. Each member hands on to the real library member.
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
}
