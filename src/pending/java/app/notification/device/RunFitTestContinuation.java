/*
 * Resumption object whose invokeSuspend saves the result, sets the sign bit of label and re-enters
 * DeviceNotificationCoordinator.handleState with itself; it also has fields for a notification
 * state, a LensNotifier and two flags.
 */
package app.notification.device;

import app.notification.DeviceNotificationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tornelor.LensNotifier;

public final class RunFitTestContinuation extends ContinuationImpl {
   public DeviceNotificationState state;
   public LensNotifier lensNotifier;
   public boolean firstFlag;
   public boolean secondFlag;
   public Object result;
   public int label;
   public final DeviceNotificationCoordinator coordinator;

   public RunFitTestContinuation(DeviceNotificationCoordinator coordinator, Continuation completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The state argument is null here; handleState receives only the coordinator and this
      // continuation as non-null values.
      return DeviceNotificationCoordinator.handleState(this.coordinator, null, this);
   }
}
