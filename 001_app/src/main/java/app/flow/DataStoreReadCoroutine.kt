/*
 * Handles one queued data store message: a read request makes the store reload its state only when
 * the current state calls for it, and an update request goes to the store's update handling.
 */
package app.flow

class DataStoreReadCoroutine(private val store: FileDataStore) :
    suspend (DataStoreMessage) -> Unit {

    override suspend fun invoke(msg: DataStoreMessage) {
        if (msg is ReadMessage) {
            val state = store.stateFlow.value
            when {
                // Data already loaded needs no read.
                state is DataState -> Unit
                state is ReadErrorState -> {
                    // re-read only if the failure is the one the reader saw
                    if (state === msg.lastState) {
                        store.readState()
                    }
                }
                state == UninitializedState -> {
                    store.readState()
                }
                // Once the store is final, no read is allowed, so the request fails.
                state is FinalState -> {
                    throw IllegalStateException("Can't read in final state.")
                }
            }
        } else if (msg is UpdateMessage) {
            store.handleUpdate(msg)
        }
    }
}
