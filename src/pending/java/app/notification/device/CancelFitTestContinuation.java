/*
 * Resumption object for DeviceNotificationCoordinator.cancelFitTest: invokeSuspend records the
 * result, flags label and calls cancelFitTest again with itself.
 */
package app.notification.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelFitTestContinuation extends ContinuationImpl {
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final DeviceNotificationCoordinator coordinator;

   public CancelFitTestContinuation(DeviceNotificationCoordinator coordinator, Continuation completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit turns any label negative, so 2 becomes -2147483646; firstText and
      // secondText are left as they are.
      this.label |= Integer.MIN_VALUE;
      return DeviceNotificationCoordinator.cancelFitTest(this.coordinator, null, this);
   }
}
