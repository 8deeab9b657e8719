/*
 * Stand-in for the obfuscated name `hc.e0_2`, an R8 merge of static helpers under which the recovered code calls
 * kotlinx.coroutines' CoroutineScope and SupervisorJob. Each member hands on to the real library member.
 */
package hc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class e0_2 {
    private e0_2() {
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
