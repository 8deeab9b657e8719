/*
 * Lazy mapping iterator: each next reads one element from the parent's source and returns the
 * parent's transform applied to it. The output therefore has exactly as many elements as the
 * source, and the transform runs only on demand. Removal is unsupported.
 */
package app.util.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class TransformingIterator implements Iterator, ReadOnlyMarker {
    public final TransformingSequence parent;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.parent = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.parent.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
