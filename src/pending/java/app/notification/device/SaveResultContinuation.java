/*
 * Resumption object for DfuNotificationManager.saveResult: it stores the result, sets label's sign
 * bit and calls saveResult again.
 */
package app.notification.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveResultContinuation extends ContinuationImpl {
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final DfuNotificationManager manager;

   public SaveResultContinuation(DfuNotificationManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The manager comes first and this continuation last, with null for the two middle
      // arguments.
      return DfuNotificationManager.saveResult(this.manager, null, null, this);
   }
}
