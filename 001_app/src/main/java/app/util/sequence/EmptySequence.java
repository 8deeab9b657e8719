/*
 * Sequence with no elements: every iterator call returns the shared EmptyIterator.INSTANCE, so
 * iterating allocates nothing.
 */
package app.util.sequence;

import java.util.Iterator;

import collections.EmptyIterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.util.sequence.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
