/*
 * Resume frame for FlowStep.run: it stores the resumed value in result, sets the high bit of
 * label, and re-enters run with null and itself.
 */
package app.jobs;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import pipeline.FlowStep;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final FlowStep owner;
    public Object result;

    public SuspendContinuation(FlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.owner = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
