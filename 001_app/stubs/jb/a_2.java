/*
 * Stand-in for the obfuscated name `jb.a_2`, Dagger's DoubleCheck: `a` hands on to DoubleCheck.provider and
 * gives the caching provider back as the `lb.a_2` the components hold.
 */
package jb;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    public static <T> lb.a_2<T> a(lb.a_2<T> delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
