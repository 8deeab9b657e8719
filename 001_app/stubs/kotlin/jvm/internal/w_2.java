/*
 * Stand-in for the obfuscated name `kotlin.jvm.internal.w_2`, kotlin's Reflection, under which `rb.i_2` renders
 * itself (`a` = renderLambdaToString). kotlin's member takes a FunctionBase, which `rb.i_2` can't be for Kotlin (see
 * `h_2`), so `a` renders the function type as kotlin's ReflectionFactory does: the class's first generic interface,
 * less the `kotlin.jvm.functions.` package.
 */
package kotlin.jvm.internal;

public final class w_2 {
    private w_2() {
    }

    public static String a(h_2 lambda) {
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        return type.startsWith("kotlin.jvm.functions.") ? type.substring("kotlin.jvm.functions.".length()) : type;
    }
}
