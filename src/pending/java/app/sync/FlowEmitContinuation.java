/*
 * Works the same way as EmitContinuation. It keeps the MappingCollector, and on resume it stores
 * the value in result, updates label and calls emitter.emit(null, this), returning whatever emit
 * returns.
 */
package app.sync;

import app.battery.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public final MappingCollector emitter;
   public int label;

   public FlowEmitContinuation(MappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
