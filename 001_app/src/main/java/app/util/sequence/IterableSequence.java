/*
 * Lets a Sequence be used where an Iterable is needed, such as a for-each loop; each iterator call
 * is delegated straight to the source.
 */
package app.util.sequence;

import java.util.Iterator;

import sources.SourceSequence;

import markers.ReadOnlyMarker;

public final class IterableSequence implements Iterable, ReadOnlyMarker {
    public final Sequence source;

    public IterableSequence(SourceSequence sourceSequence) {
        this.source = sourceSequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
