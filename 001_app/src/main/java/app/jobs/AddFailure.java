package app.jobs;

import common.Strings;

import hashing.Hashes;

import support.SurfaceColors;

/**
 * Add result carrying an int error code. Equality and hash depend on that code alone.
 */
public final class AddFailure implements AddResult {
    public final int error;

    public AddFailure(int error) {
        Strings.checkNotNullValue(error, "error");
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
        return Hashes.hash(this.error);
    }

    public final String toString() {
        // Shows the name from addErrorName rather than the raw number.
        return "AddUiFailure(error=" + SurfaceColors.addErrorName(this.error) + ")";
    }
}
