package app.settings.edit;

import app.settings.flow.ViewStateCollector;

/**
 * Continuation for ViewStateCollector.load; resuming stores the result and re-enters load with
 * this object.
 */
public final class LoadContinuation extends rb.c_2 {
   public Object result;
   public int label;
   public final ViewStateCollector collector;

   public LoadContinuation(ViewStateCollector collector, pb.e_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return this.collector.load(null, this);
   }
}
