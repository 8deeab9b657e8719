/*
 * Stand-in for the invented name `checks.Intrinsics` under which the recovered code calls kotlin's Intrinsics and
 * core-ktx's TextView listener: each member hands on to kotlin.jvm.internal.Intrinsics, addTextChangedListener
 * (the inlined `addTextChangedListener(afterTextChanged = ...)`) to TextViewKt.doAfterTextChanged.
 */
package checks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static TextWatcher addTextChangedListener(TextView view, Function1<? super Editable, Unit> afterTextChanged) {
        return TextViewKt.doAfterTextChanged(view, afterTextChanged);
    }
}
