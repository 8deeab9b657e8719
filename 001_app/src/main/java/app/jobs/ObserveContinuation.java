/*
 * Resume frame for ViewStateCollector.run: it stores the value it is resumed with in result, sets
 * the high bit of label, and re-enters run with null and itself.
 */
package app.jobs;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import app.settings.flow.ViewStateCollector;

public final class ObserveContinuation extends ContinuationImpl {
    public int label;
    public final ViewStateCollector owner;
    public Object result;

    public ObserveContinuation(ViewStateCollector viewStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
