/*
 * Flow collector whose variant picks the work done for each emitted value: variant 0 forwards a
 * state update's state to the coordinator's handleState, and any other variant launches a job on
 * the coordinator's state manager with the emitted list and waits for it.
 */
package app.notification.device;

import app.calratia.DeviceStateSuspendLambda;
import app.notification.DeviceNotificationStateUpdate;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.notify.DeviceStateManager;

public final class FitTestResultCollector implements FlowCollector {
   public final int variant;
   public final DeviceNotificationCoordinator coordinator;

   public FitTestResultCollector(DeviceNotificationCoordinator coordinator, int variant) {
      this.variant = variant;
      this.coordinator = coordinator;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.variant) {
      case 0:
         Object stateOutcome = DeviceNotificationCoordinator.handleState(this.coordinator, ((DeviceNotificationStateUpdate)value).state, continuation);
         // Passes the suspension marker through so the caller suspends; any other outcome becomes
         // Unit.
         return stateOutcome == CoroutineSingletons.COROUTINE_SUSPENDED?stateOutcome:Unit.INSTANCE;
      default:
          List list = (List)value;
          DeviceStateManager manager = this.coordinator.stateManager;
          // value must be a List for the cast above; join suspends until the launched job
          // completes.
          Object outcome = kotlinx.coroutines.BuildersKt.launch(manager.scope, manager.context, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceStateSuspendLambda(manager, list, null, 2)).join(continuation);
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          Object unit = Unit.INSTANCE;
          if(outcome != suspended) {
              outcome = unit;
          }

          if(outcome != suspended) {
              outcome = unit;
          }

          // Trace: a non-suspended outcome ends here as Unit, while COROUTINE_SUSPENDED skips the
          // first two checks and is returned by this one.
          if(outcome == suspended) {
              unit = outcome;
          }

          return unit;
      }
   }
}
