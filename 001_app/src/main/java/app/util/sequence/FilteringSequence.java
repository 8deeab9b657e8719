/*
 * Lazy filter over another sequence: its FilteringIterator, in mode 0, keeps elements whose
 * predicate result equals expected, so passing false keeps the elements the predicate rejects.
 */
package app.util.sequence;

import java.util.Iterator;

import functions.ClickAction;

public final class FilteringSequence implements Sequence {
    public final boolean expected;
    public final ClickAction predicate;
    public final Sequence source;

    public FilteringSequence(TransformingSequence transformingSequence, boolean z, ClickAction clickAction) {
        this.source = transformingSequence;
        this.expected = z;
        this.predicate = clickAction;
    }

    @Override // app.util.sequence.Sequence
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
