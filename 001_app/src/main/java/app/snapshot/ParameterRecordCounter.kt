package app.snapshot

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.jvm.internal.Ref

/**
 * The listener AnalyticsLogger.logParameter hands the records of one parameter whose value equals [value] (the
 * app's part of SnapshotWriter, its kind 1): each such record gets one more on the counter [counter] names; with
 * none, a new record is pushed with the value and both counters at 1.
 */
class ParameterRecordCounter(private val value: String, private val counter: Ref.ObjectRef<String>) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.childrenCount > 0) {
            for (child in snapshot.children) {
                // The stored counter must be a Long or the cast throws; for example, 4 becomes 5.
                val changesCounterFromRecord = child.child(counter.element).value as Long
                child.child(counter.element).ref.setValue(changesCounterFromRecord + 1)
            }
        } else {
            // nothing stored yet: create the entry with its counters
            val record = snapshot.ref.push()
            record.child("value").setValue(value)
            record.child("changesCounter").setValue(1)
            record.child("searchChangesCounter").setValue(1)
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
