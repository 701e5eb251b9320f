/*
 * Resumption object for DeviceChargingNotifier.startFitTest; invokeSuspend records the result,
 * flags label and re-enters startFitTest with itself.
 */
package app.notification.device;

import app.notification.DeviceNotificationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartFitTestContinuation extends ContinuationImpl {
   public DeviceNotificationState state;
   public Object result;
   public int label;
   public final DeviceChargingNotifier notifier;

   public StartFitTestContinuation(DeviceChargingNotifier notifier, Continuation completion) {
      super(completion);
      this.notifier = notifier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set and the low bits kept, so label 0 becomes -2147483648, which is
      // Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      // Two null arguments sit between the notifier and this continuation.
      return DeviceChargingNotifier.startFitTest(this.notifier, null, null, this);
   }
}
