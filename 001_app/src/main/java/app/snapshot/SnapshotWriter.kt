/*
 * Implements SnapshotObserver with two behaviours, chosen by kind, which only the constructor
 * sets. For kind 0, a write runs callbacks found under a key built from the q_2 context. It then
 * passes an Unsubscribe to query.b and forwards the record to the wrapped observer; errors are
 * forwarded too. Kind 1 ignores errors. On write, kind 1 either adds one to a Long under a fixed
 * key in each child, or creates value and two counters set to 1.
 */
package app.snapshot

import a0.o0_2

import f8.b0_2
import f8.f0_2

import kotlin.jvm.internal.u_2

import app.data.coroutines.q_2

class SnapshotWriter : SnapshotObserver {
    // 0: forwards one result to the wrapped observer and unregisters itself; 1: writes or bumps the counters
    val kind: Int
    /**
     * Kind 1: the String stored under "value"; kind 0: the observer that receives the record or
     * error.
     */
    val value: Any
    /**
     * Kind 1: a u_2 whose a holds the child key to increment; kind 0: the q_2 whose b, c and d
     * build the lookup key.
     */
    val context: Any

    constructor(value: String, context: u_2) {
        this.kind = 1
        this.value = value
        this.context = context
    }
    constructor(context: q_2, observer: SnapshotObserver) {
        this.kind = 0
        this.context = context
        this.value = observer
    }

    public override fun write(record: Snapshot) {
        when (kind) {
            0 -> {
                val query = context as q_2

                val registration = b0_2((query.b as f8.j_2), this, k8.g_2((query.c as f8.f_2), (query.d as k8.f_2)))
                // Holding the map's lock keeps the lookup and the callback calls from interleaving
                // with other code locked on it.
                synchronized(f0_2.b.a) {
                    // A missing or empty list skips the callbacks, but the Unsubscribe and
                    // forwarding below still run.
                    val callbacks = f0_2.b.a[registration] as List<b0_2>? ?: return@synchronized
                    if (callbacks.isEmpty()) return@synchronized
                    // When true, each distinct f gets one a() call, walking from the end: for
                    // [x(f=1), y(f=2), z(f=1)], z and y run and x is skipped.
                    if (registration.f.b()) {
                        val notified: MutableSet<Any?> = HashSet()

                        callbacks.indices.reversed().forEach { i ->
                            val callback = callbacks[i]

                            if (callback.f !in notified) {
                                notified += callback.f

                                callback.a()
                            }
                        }

                    } else {
                        val callback = callbacks.first()
                        callback.a()
                    }
                }
                (query.b as f8.j_2).j(Unsubscribe(query, registration, 0))
                (value as SnapshotObserver).write(record)
            }
            else -> {
                if (record.a.a.k() > 0) {
                    val iterator = record.a.iterator()

                    val children = o0_2(record, iterator)
                    val keyHolder = context as u_2
                    for (child in children as Iterable<Snapshot>) {
                        // A stored 4 becomes 5; a missing or non-Long value makes the cast throw.
                        val changesCounterFromRecord = child.a(keyHolder.a as String).a.a.value as Long
                        child.a(keyHolder.a as String).b.s(changesCounterFromRecord + 1)
                    }

                } else {
                    // nothing stored yet: create the entry with its counters
                    val data2 = record.b.r()
                    data2.p("value").s(value as String)
                    data2.p("changesCounter").s(1)
                    data2.p("searchChangesCounter").s(1)

                }
            }
        }
    }

    public override fun onError(error: SnapshotError) {  when (kind){
        // Kind 0 forwards errors without running callbacks or sending Unsubscribe.
        0 ->{ (value as SnapshotObserver).onError(error) }
        else ->{ }} }
}
