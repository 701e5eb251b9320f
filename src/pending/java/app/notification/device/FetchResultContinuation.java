/*
 * Resumption object for DfuNotificationManager.fetchResult, which invokeSuspend re-invokes after
 * saving the result and flagging label.
 */
package app.notification.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResultContinuation extends ContinuationImpl {
   public boolean flag;
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final DfuNotificationManager manager;

   public FetchResultContinuation(DfuNotificationManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Argument order matters: the manager goes third and this continuation fourth, with null for
      // the first two and false for the last.
      return DfuNotificationManager.fetchResult(null, null, this.manager, this, false);
   }
}
