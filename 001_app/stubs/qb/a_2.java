/*
 * Stand-in for the obfuscated name `qb.a_2`, under which the recovered code reads kotlin's
 * CoroutineSingletons.COROUTINE_SUSPENDED: the real marker, typed Object (the enum is internal to kotlin).
 */
package qb;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
