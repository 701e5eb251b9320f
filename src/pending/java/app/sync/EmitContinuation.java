/*
 * Continuation for MappingCollector.emit. On resume it stores the value in result and updates
 * label. It then calls emit on the captured emitter with a null value and this continuation, and
 * returns emit's result.
 */
package app.sync;

import app.battery.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public final MappingCollector emitter;
   public int label;

   public EmitContinuation(MappingCollector emitter, Continuation completion) {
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
