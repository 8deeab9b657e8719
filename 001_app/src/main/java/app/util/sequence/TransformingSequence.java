/*
 * Sequence whose iteration style depends on kind. Kind 0 gives a FilteringIterator that stops at
 * the first element failing transform, and kind 1 gives a TransformingIterator that maps each
 * element through transform. Any other kind gives a DistinctIterator.
 */
package app.util.sequence;

import app.flow.SeedFunction;

import java.util.Iterator;

import generators.NextFunction;

import functions.ClickAction;

public final class TransformingSequence implements Sequence {
    public final int kind;
    /**
     * Typed Object because the seed constructor stores a SeedFunction here instead of a Sequence.
     */
    public final Object source;
    public final ClickAction transform;

    public TransformingSequence(Sequence sequence, ClickAction clickAction, int i) {
        this.kind = i;
        this.source = sequence;
        this.transform = clickAction;
    }

    public TransformingSequence(SeedFunction seedFunction, NextFunction nextFunction) {
        this.kind = 2;
        this.source = seedFunction;
        this.transform = nextFunction;
    }

    @Override // app.util.sequence.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new DistinctIterator(this);
        }
    }
}
