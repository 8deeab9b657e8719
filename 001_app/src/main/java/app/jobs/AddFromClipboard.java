/*
 * KeySource that carries raw clipboard text; equality and hash depend only on that text.
 */
package app.jobs;

import common.Intrinsics;
import common.Strings;

public final class AddFromClipboard implements KeySource {
    public final String clipboardContent;

    public AddFromClipboard(String clipboardContent) {
        this.clipboardContent = clipboardContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFromClipboard)) {
            return false;
        }
        return Intrinsics.areEqual(this.clipboardContent, ((AddFromClipboard) obj).clipboardContent);
    }

    public final int hashCode() {
        // Dereferences the text directly, so clipboardContent must be non-null here; the
        // constructor does not check it.
        return this.clipboardContent.hashCode();
    }

    public final String toString() {
        return Strings.concat(new StringBuilder("AddFromClipboard(clipboardContent="), this.clipboardContent, ")");
    }
}
