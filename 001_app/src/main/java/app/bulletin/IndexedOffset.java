package app.bulletin;

/**
 * Pairs an index with the offset inherited from ValueHolder.
 */
public final class IndexedOffset extends ValueHolder {
    public final int index;

    public IndexedOffset(float offset, int index) {
        this.index = index;
        this.value = offset;
    }
}
