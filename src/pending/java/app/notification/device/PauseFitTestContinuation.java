/*
 * Resumption object for DeviceUpdateNotifier.pauseFitTest, holding a notification state, a
 * FlowState and a count alongside the result and label.
 */
package app.notification.device;

import app.notification.DeviceNotificationState;
import flowstate.FlowState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PauseFitTestContinuation extends ContinuationImpl {
   public DeviceNotificationState state;
   public FlowState flowState;
   public int count;
   public Object result;
   public int label;
   public final DeviceUpdateNotifier notifier;

   public PauseFitTestContinuation(DeviceUpdateNotifier notifier, Continuation completion) {
      super(completion);
      this.notifier = notifier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE keeps the low bits, so label 3 becomes -2147483645; pauseFitTest
      // is then re-entered with this object.
      this.label |= Integer.MIN_VALUE;
      return DeviceUpdateNotifier.pauseFitTest(this.notifier, null, this);
   }
}
