/*
 * Stand-in for the invented name `common.CommonUtils`, under which the recovered code calls kotlin's
 * Intrinsics and Hilt's Preconditions and DefaultViewModelFactories. Each member hands on to the real library
 * member.
 */
package common;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    /**
     * The private constructor keeps the class from being instantiated, so every member is reached
     * statically.
     */
    private CommonUtils() {
    }

    /**
     * When value is null, Kotlin's check throws a NullPointerException naming paramName; otherwise
     * it returns quietly.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe: two nulls compare equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Kotlin's call always throws, so control never returns from here.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * A false expression raises IllegalStateException carrying message; true does nothing.
     */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /**
     * Hilt's factory wraps delegateFactory, serving Hilt view models itself and passing others to
     * the delegate.
     */
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
