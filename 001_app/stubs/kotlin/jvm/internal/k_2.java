/*
 * Stand-in for the obfuscated name `kotlin.jvm.internal.k_2`, kotlin's Lambda (the base of a function object of a
 * fixed arity), which the recovered code's lambda classes extend.
 */
package kotlin.jvm.internal;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
