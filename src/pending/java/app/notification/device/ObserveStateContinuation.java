/*
 * Resumption object for DeviceNotificationCoordinator.observeState; invokeSuspend stores the
 * result, flags label and calls observeState again with itself.
 */
package app.notification.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final DeviceNotificationCoordinator coordinator;

   public ObserveStateContinuation(DeviceNotificationCoordinator coordinator, Continuation completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The second argument is null; the returned value, which may be COROUTINE_SUSPENDED, goes
      // straight back to the caller.
      return DeviceNotificationCoordinator.observeState(this.coordinator, null, this);
   }
}
