/*
 * Failed add result holding an int error code; the constructor and hashCode go through
 * AddError.of, while equals compares the raw code.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class AddFailure implements AddResult {
    public final int error;

    public AddFailure(int error) {
        // Rejects a code for which AddError.of returns null, before the field is stored.
        Intrinsics.checkNotNullParameter(AddError.of(error), "error");
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFailure)) {
            return false;
        }
        return this.error == ((AddFailure) obj).error;
    }

    public final int hashCode() {
        return AddError.of(this.error).hashCode();
    }

    public final String toString() {
        return "AddUiFailure(error=" + AddError.of(this.error) + ")";
    }
}
