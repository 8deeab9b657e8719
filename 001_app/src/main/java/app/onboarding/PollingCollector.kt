/*
 * Builds the body of a flow that emits a Boolean permission state in rounds. Each round asks
 * queryWriteSecurePermission when canQueryPermission allows it, and hasWriteSecureSettings
 * otherwise, emits true or false, then calls hc.e0_2.w with 3000 before the next round. Labels 1
 * to 4 mark the four emit sites and label 5 the pause.
 */
package app.onboarding

import android.app.Application
import java.io.Serializable
import app.settings.AppUtilsKotlin as AppUtils
import app.settings.queryWriteSecurePermission
import kc.f

class PollingCollector(
    application: Application,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    /**
     * The flow's collector, given to create(); it is stored again before every suspension so that
     * a resume can read it back.
     */
    @JvmField
    var collector: Any? = null

    @JvmField
    val application: Application = application

    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        val polling = PollingCollector(application, completion)
        polling.collector = value
        return polling
    }

    override fun invoke(collector: Any?, continuation: Any?): Any? {
        return (create(collector as kc.i_2, continuation as pb.e_2) as PollingCollector).invokeSuspend(mb.j_2.a)
    }

    // Emits the current permission state, then waits 3 seconds and checks again.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        val collector: kc.i_2
        if (state != 0) {
            // States 1 to 4 resume after one of the four emits, and all of them go on to the pause
            // with label 5.
            if (state != 1 && state != 2 && state != 3 && state != 4) {
                // State 5 resumes after the pause and drops straight into the next round.
                if (state != 5) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                collector = this.collector as kc.i_2
                n9.g_2.G(result)
            } else {
                collector = this.collector as kc.i_2
                n9.g_2.G(result)
                this.collector = collector
                label = 5
                if (hc.e0_2.w(3000L, this) === suspended) {
                    return suspended
                }
            }
        } else {
            n9.g_2.G(result)
            collector = this.collector as kc.i_2
        }
        do {
            val application = this.application
            if (AppUtils.canQueryPermission(application)) {
                var serializable: Serializable = queryWriteSecurePermission(application).getOrDefault(false)
                val denied = false
                // A failed result is emitted as false.
                if (serializable !is Boolean) {
                    serializable = denied
                }
                // Example: a query Result holding true emits true with label 1, while a failed
                // query becomes false and emits with label 2.
                if (serializable as Boolean) {
                    val granted = true
                    this.collector = collector
                    label = 1
                    if (collector.f(granted, this) === suspended) {
                        return suspended
                    }
                } else {
                    this.collector = collector
                    label = 2
                    if (collector.f(denied, this) === suspended) {
                        return suspended
                    }
                }
            } else if (AppUtils.hasWriteSecureSettings(application)) {
                val granted = true
                this.collector = collector
                label = 3
                if (collector.f(granted, this) === suspended) {
                    return suspended
                }
            } else {
                val denied = false
                this.collector = collector
                label = 4
                if (collector.f(denied, this) === suspended) {
                    return suspended
                }
            }
            this.collector = collector
            label = 5
        } while (hc.e0_2.w(3000L, this) !== suspended)
        return suspended
    }
}
