/*
 * Failed delete result in which only the message is supplied; the single constructor fixes the
 * error code at 1, so two failures differ only by message.
 */
package app.jobs;

import common.Intrinsics;

public final class DeleteFailure implements DeleteResult {
    public final int error;
    public final String message;

    public DeleteFailure(String message) {
        // Checks that DeleteError.of(1) yields a value before storing that code.
        Intrinsics.checkNotNullParameter(DeleteError.of(1), "error");
        this.message = message;
        this.error = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteFailure)) {
            return false;
        }
        DeleteFailure deleteFailure = (DeleteFailure) obj;
        return Intrinsics.areEqual(this.message, deleteFailure.message) && this.error == deleteFailure.error;
    }

    public final int hashCode() {
        // The message hash is multiplied by 31 and added to the hash of DeleteError.of(error); a
        // null message throws here.
        return DeleteError.of(this.error).hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "DeleteFailure(message=" + this.message + ", error=" + DeleteError.of(this.error) + ")";
    }
}
