package app.bulletin;

/**
 * Pairs an index with the offset inherited from TableSelection.
 */
public final class IndexedOffset extends TableSelection {
    public final int index;

    public IndexedOffset(float offset, int index) {
        this.index = index;
        this.offset = offset;
    }
}
