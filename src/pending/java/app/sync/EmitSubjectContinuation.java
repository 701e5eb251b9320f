/*
 * Continuation for the emit method of n_2. On resume it records the value in result, updates label
 * and calls emitter.emit(null, this), passing its return value on. The subject and index fields
 * are not touched here.
 */
package app.sync;

import androidx.room.n_2;

import flows.Collector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSubjectContinuation extends ContinuationImpl {
   public Collector subject;
   public int index;
   public Object result;
   public final n_2 emitter;
   public int label;

   public EmitSubjectContinuation(n_2 emitter, Continuation completion) {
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
