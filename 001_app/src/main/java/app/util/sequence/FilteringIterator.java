/*
 * Lazily walks a source iterator with one element of lookahead, in a mode fixed at construction.
 * Mode 0 serves a FilteringSequence and yields each element whose predicate result equals
 * expected. Mode 1 serves a TransformingSequence, using its transform as a test and stopping at
 * the first element that fails. hasNext and next share state and current, so repeated hasNext
 * calls skip nothing.
 */
package app.util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    /**
     * Holds the looked-ahead element only while state is 1.
     */
    public Object current;
    public final int kind;
    public final Sequence source;
    public final Iterator iterator;
    /**
     * -1 means the next element is not yet computed, 1 means current holds it and 0 means
     * iteration is over. Nothing resets 0, so exhaustion is permanent.
     */
    public int state;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.kind = 0;
        this.source = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    public FilteringIterator(TransformingSequence transformingSequence) {
        this.kind = 1;
        this.source = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.source).iterator();
        this.state = -1;
    }

    public final void computeNextMatch() {
        while (true) {
            Iterator iterator = this.iterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Sequence sequence = this.source;
            if (((Boolean) ((FilteringSequence) sequence).predicate.invoke(next)).booleanValue() == ((FilteringSequence) sequence).expected) {
                this.current = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads at most one element and never skips. For source 1, 2, 5, 3 with a test of less than 3,
     * it yields 1 and 2, stops at 5 and never reads 3.
     */
    public final void computeNext() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) ((TransformingSequence) this.source).transform.invoke(next)).booleanValue()) {
                this.state = 1;
                this.current = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNextMatch();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNextMatch();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.current;
                // Clearing current and returning state to -1 makes the following hasNext or next
                // fetch a fresh element.
                this.current = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.current;
                this.current = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
