/*
 * Immutable pair of a copyable text and the instruction that describes it, with value equality
 * over those two strings; link and description are the same references under a second pair of
 * names.
 */
package app.bulletin;

import util.Checks;

public final class BulletinContent {
    public final String content;
    public final String instruction;
    /** The names ContentAdapter reads the two fields by: the copyable text and what it is for. */
    public final String link;
    public final String description;

    public BulletinContent(String content, String instruction) {
        this.content = content;
        this.instruction = instruction;
        // These are aliases, not copies, so they always match content and instruction and are left
        // out of equals, hashCode and toString.
        this.link = content;
        this.description = instruction;
    }

    @Override
    public final String toString() {
        return "Content(content=" + content + ", instruction=" + instruction + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; a null content or instruction throws here
        // because String.hashCode is called on it directly.
        int result = content.hashCode();
        result = (result * 31) + instruction.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BulletinContent)) return false;
        BulletinContent that = (BulletinContent) other;
        if (!Checks.areEqual(content, that.content)) return false;
        if (Checks.areEqual(instruction, that.instruction)) {
            return true;
        }
        return false;
    }
}
