/*
 * Factory helpers that build sequences from an iterator or from a seed and a next function.
 */
package app.util.sequence;

import app.flow.SeedFunction;

import java.util.Iterator;

import intrinsics.Intrinsics;

import iteration.IteratorSequence;

import generators.NextFunction;

public abstract class SequenceFactoriesKt extends Intrinsics {
    public static Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator, 4);
        Sequence sequence = iteratorSequence;
        return sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(iteratorSequence);
    }

    public static Sequence generateSequence(NextFunction nextFunction, Object obj) {
        // A null seed gives the empty sequence; otherwise a kind 2 TransformingSequence is built,
        // whose iterator is a DistinctIterator.
        return obj == null ? EmptySequence.INSTANCE : new TransformingSequence(new SeedFunction(obj, 5), nextFunction);
    }
}
