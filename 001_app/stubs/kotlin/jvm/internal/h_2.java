/*
 * Stand-in for the obfuscated name `kotlin.jvm.internal.h_2`, kotlin's FunctionBase (a function object that
 * reports its arity), which the project's SuspendLambda copy `rb.i_2` implements with `getArity()`. Kotlin sees
 * FunctionBase's arity as a property, which `rb.i_2`'s `getArity()` can't override, so this interface declares the
 * member itself.
 */
package kotlin.jvm.internal;

public interface h_2 extends kotlin.Function<Object> {
    int getArity();
}
