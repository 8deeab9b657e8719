package search

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * The listener SearchDebounceTimer hands the "search-queries/" records whose query equals [query]: each such record
 * gets one more on its counter; with none, a new record is pushed with the query and the counter at 1 (as
 * ParameterRecordCounter does for the parameter records).
 */
class SearchQueryCallback(private val query: String) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.childrenCount > 0) {
            for (child in snapshot.children) {
                val counter = child.child("counter").value as Long
                child.child("counter").ref.setValue(counter + 1)
            }
        } else {
            val record = snapshot.ref.push()
            record.child("query").setValue(query)
            record.child("counter").setValue(1)
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
